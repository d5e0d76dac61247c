package com.garvavio.andromizer;

public class ParamNormalizer implements ParamModifier
{
    public int newParameterValue(int paramIndex)
    {
        // Always the parameter's PT_DEFAULT value, so repeated calls give the same result.
        return A6Param.getParam(paramIndex, A6Param.PT_DEFAULT);
    }
}
