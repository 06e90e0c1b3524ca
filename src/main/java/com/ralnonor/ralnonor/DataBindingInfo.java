/*
 * Declares an empty public class with no members or behavior.
 */
package com.ralnonor.ralnonor;

public class DataBindingInfo {
}
