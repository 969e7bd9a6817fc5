/*
 * Declares an empty class with no fields or methods.
 */
package com.soltador.core.server;

public class InitialData {
}
