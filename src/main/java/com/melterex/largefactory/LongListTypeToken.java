/*
 * Gson TypeToken subclass that captures the generic type List<Long>, so JSON arrays can be parsed
 * into a list of Long values.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LongListTypeToken extends TypeToken<List<Long>>
{
    final SelectpayActivity activity;
    
    LongListTypeToken(SelectpayActivity activity)
    {
        this.activity = activity;
    }
}
