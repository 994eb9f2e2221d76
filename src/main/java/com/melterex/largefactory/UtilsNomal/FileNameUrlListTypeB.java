/*
 * Gson type token for List<FileNameUrl>, used when getSerizeableMoreObject parses each string.
 */
package com.melterex.largefactory.UtilsNomal;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.fragment.bean.FileNameUrl;

import java.util.List;

final class FileNameUrlListTypeB extends TypeToken<List<FileNameUrl>> {
}
