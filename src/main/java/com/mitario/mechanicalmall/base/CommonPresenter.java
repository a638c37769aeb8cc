/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.mitario.mechanicalmall.base;

public interface CommonPresenter {
}
