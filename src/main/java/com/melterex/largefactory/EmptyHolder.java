/*
 * Class with only an empty package-private constructor and no fields or methods.
 */
package com.melterex.largefactory;

class EmptyHolder
{
    EmptyHolder()
    {
    }
}
