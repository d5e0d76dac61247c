/*
 * Yields a new value for the parameter at a given index.
 */
package com.garvavio.andromizer;

public interface ParamModifier
{
    public int newParameterValue(int paramIndex);
}
