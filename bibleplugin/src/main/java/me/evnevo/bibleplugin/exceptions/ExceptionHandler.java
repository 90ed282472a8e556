/*
 * Single-method callback that receives any Exception and returns nothing.
 */
package me.evnevo.bibleplugin.exceptions;

/**
 * Handles exceptions.
 */
@FunctionalInterface
public interface ExceptionHandler {

    void handle(final Exception ex);
}
