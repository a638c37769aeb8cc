/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.mitario.mechanicalmall.base;

public interface BaseModel {
}
