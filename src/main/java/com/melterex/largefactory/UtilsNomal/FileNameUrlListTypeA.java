/*
 * Gson type token for List<FileNameUrl>, used by getSerizeableObject to parse typed lists.
 */
package com.melterex.largefactory.UtilsNomal;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.fragment.bean.FileNameUrl;

import java.util.List;

final class FileNameUrlListTypeA extends TypeToken<List<FileNameUrl>> {
}
