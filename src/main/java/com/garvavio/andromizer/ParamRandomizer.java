package com.garvavio.andromizer;

import java.util.Random;

public class ParamRandomizer implements ParamModifier
{
    private static final boolean VERBOSE = PatchModifier.VERBOSE;
    /**
     * Setting -DA6R.SEED makes every randomizer replay the same sequence; when it is unset, an
     * unseeded generator is used.
     */
    private static final Long seed = Long.getLong("A6R.SEED");


    private Random rg;

    public ParamRandomizer()
    {
        rg = (seed==null ? new Random() : new Random(seed.longValue()));
    }

    /**
     * Determines the next parameter value, based on the object's
     * internal random number generator and the passed-in parameter
     * index.
     */
    public int newParameterValue(int paramIndex)
    {
        int value;

        // A PT_XTRA value of EXTRA marks a parameter whose PT_XINDEX indexes a table of several
        // ranges instead of holding a max.
        if (A6Param.getParam(paramIndex, A6Param.PT_XTRA) != A6Param.EXTRA)
        {
            /// Set a random value within the max/min range:
            int min = A6Param.getParam(paramIndex, A6Param.PT_MIN);
            int max = A6Param.getParam(paramIndex, A6Param.PT_MAX);
            value = getRandomValue(min, max);

            if (VERBOSE)
                System.out.print("[" + min + ", " + max + "] ");
        }
        else
        {
            /// Get the base offset for the set of ranges:
            int extraIndex = A6Param.getParam(paramIndex, A6Param.PT_XINDEX);

            /// Get the number of ranges to use:
            int num = A6Param.getExtParam(extraIndex, A6Param.ET_NUM);

            // One range is picked at random, 0-based, so num must be at least 1.
            int irange = getRandomValue(1, num) - 1;

            // Ranges follow the count as min/max pairs: range 0 uses columns 1 and 2, and range 1
            // uses columns 3 and 4.
            int min = A6Param.getExtParam(extraIndex, A6Param.ET_BASERANGE
                                          + irange * A6Param.ET_RSTRIDE + A6Param.ET_MIN);
            int max = A6Param.getExtParam(extraIndex, A6Param.ET_BASERANGE
                                          + irange * A6Param.ET_RSTRIDE + A6Param.ET_MAX);

            value = getRandomValue(min, max);

            if (VERBOSE)
                System.out.print("+" + num + " *" + irange + ":[" + min + ", " + max + "] ");
        }

        return value;
    }

    /**
     * Calculate a distribution-corrected
     * random int value between min. and max.  For
     * example, with min. of 0 and max. of 6, it should return at random
     * one of 0, 1, 2, 3, 4, 5, or 6, with equal probability.
     */
    private int getRandomValue(int min, int max)
    {
        // Both ends are inclusive. When min equals max, min is returned, and a max below min makes
        // nextInt throw IllegalArgumentException.
        return min + rg.nextInt(max + 1 - min);
    }
}
