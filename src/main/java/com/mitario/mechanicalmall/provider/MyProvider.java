/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.mitario.mechanicalmall.provider;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {

}
