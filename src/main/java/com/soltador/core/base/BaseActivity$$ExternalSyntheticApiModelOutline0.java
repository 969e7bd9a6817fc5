/*
 * Declares an empty final class with no fields or methods.
 */
package com.soltador.core.base;

public final class BaseActivity$$ExternalSyntheticApiModelOutline0 {
}
