/*
 * Final listener for a collection load: a page on success, or a message and exception on failure.
 */
package com.melterex.largefactory.collection.fragment.callback;

public abstract interface ResultCallback
{
  public abstract <T> void onSucess(T t);
  
  public abstract void onFail(String message, Exception e);
}
