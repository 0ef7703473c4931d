/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.lannoza.challenge;

public final class EmptyMarker {
}
