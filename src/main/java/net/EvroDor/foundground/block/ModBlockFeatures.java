/*
 * Declares an empty class that has no fields, methods or state.
 */
package net.EvroDor.foundground.block;

public class ModBlockFeatures {
}
