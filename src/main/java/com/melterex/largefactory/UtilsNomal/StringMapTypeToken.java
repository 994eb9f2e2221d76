/*
 * Gson type token for a String-to-String map, read by ErrorMessageHelper.
 */
package com.melterex.largefactory.UtilsNomal;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class StringMapTypeToken extends TypeToken<Map<String, String>> {}
