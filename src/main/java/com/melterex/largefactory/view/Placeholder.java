/*
 * An empty package-private class with no fields or methods.
 */
package com.melterex.largefactory.view;

class Placeholder {
}
