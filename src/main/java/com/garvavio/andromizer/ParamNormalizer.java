package com.garvavio.andromizer;

public class ParamNormalizer implements ParamModifier
{
    public int newParameterValue(int paramIndex)
    {
        // Always the value in column 3 of the parameter's row, so repeated calls give the same
        // result.
        return A6Param.getParam(paramIndex, 3);
    }
}
