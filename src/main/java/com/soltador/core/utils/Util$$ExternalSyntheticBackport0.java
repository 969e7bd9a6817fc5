/*
 * Declares an empty final class with no members in the utils package.
 */
package com.soltador.core.utils;

public final class Util$$ExternalSyntheticBackport0 {
}
