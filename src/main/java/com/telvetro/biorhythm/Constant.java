/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvetro.biorhythm;

public class Constant {
}
