/*
 * Single-method interface for any object that reports an integer number.
 */
package me.evnevo.bibleplugin.data;

@FunctionalInterface
public interface Numbered {
    int getNumber();
}
