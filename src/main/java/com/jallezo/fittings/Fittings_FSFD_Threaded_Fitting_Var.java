/*
 * Plain holder for one threaded fitting row. It has eight text fields, each with a getter and
 * setter. Values are kept as strings and are null until set.
 */
package com.jallezo.fittings;

/**
 * Holder for one threaded fitting row, with the values kept as the strings read.
 */
public class Fittings_FSFD_Threaded_Fitting_Var
{
    /**
     * Only A, B, F, H, J, K and L, plus WEIGHT, have fields; there is no C, D, E or G.
     */
    private String strA;
    private String strB;
    private String strF;
    private String strH;
    private String strJ;
    private String strK;
    private String strL;
    /**
     * Stored as text, not parsed; callers convert it themselves.
     */
    private String strWEIGHT;

    public String getStrA()
    {
        return strA;
    }

    public void setStrA(String strA)
    {
        this.strA = strA;
    }

    public String getStrB()
    {
        return strB;
    }

    public void setStrB(String strB)
    {
        this.strB = strB;
    }

    public String getStrF()
    {
        return strF;
    }

    public void setStrF(String strF)
    {
        this.strF = strF;
    }

    public String getStrH()
    {
        return strH;
    }

    public void setStrH(String strH)
    {
        this.strH = strH;
    }

    public String getStrJ()
    {
        return strJ;
    }

    public void setStrJ(String strJ)
    {
        this.strJ = strJ;
    }

    public String getStrK()
    {
        return strK;
    }

    public void setStrK(String strK)
    {
        this.strK = strK;
    }

    public String getStrL()
    {
        return strL;
    }

    public void setStrL(String strL)
    {
        this.strL = strL;
    }

    public String getStrWEIGHT()
    {
        return strWEIGHT;
    }

    /**
     * Replaces the weight with the given text, including null, without checking it.
     */
    public void setStrWEIGHT(String strWEIGHT)
    {
        this.strWEIGHT = strWEIGHT;
    }
}
