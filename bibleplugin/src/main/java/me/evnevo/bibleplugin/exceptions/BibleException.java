/*
 * Checked exception that carries only a message, passed to its superclass.
 */
package me.evnevo.bibleplugin.exceptions;

public class BibleException extends Exception {
    public BibleException(String message) {
        super(message);
    }
}
