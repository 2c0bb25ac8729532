/*
 * Plain holder for one socket-weld fitting row, filled column by column by
 * Fittings_FSFD_STCL_DataSource.STCL_Data. Values stay as the text read, with no parsing or
 * checks. Each field is null until set, or when its column held SQL NULL.
 */
package com.jallezo.fittings;

/**
 * Holder for one socket-weld fitting row, with the values kept as the strings read.
 */
public class Fittings_FSFD_STCL_Var
{
    /**
     * Set from column A by STCL_Data.
     */
    private String strSTCL_A;
    private String strSTCL_B;
    private String strSTCL_C;
    private String strSTCL_D;
    private String strSTCL_E;
    private String strSTCL_F;
    private String strSTCL_G;
    /**
     * K and L come straight after G; this class has no H or J fields.
     */
    private String strSTCL_K;
    private String strSTCL_L;
    /**
     * Kept as text exactly as read; callers must parse it before doing any arithmetic.
     */
    private String strSTCL_WEIGHT;

    public String getStrSTCL_A()
    {
        return strSTCL_A;
    }

    public void setStrSTCL_A(String strSTCL_A)
    {
        this.strSTCL_A = strSTCL_A;
    }

    public String getStrSTCL_B()
    {
        return strSTCL_B;
    }

    public void setStrSTCL_B(String strSTCL_B)
    {
        this.strSTCL_B = strSTCL_B;
    }

    public String getStrSTCL_C()
    {
        return strSTCL_C;
    }

    public void setStrSTCL_C(String strSTCL_C)
    {
        this.strSTCL_C = strSTCL_C;
    }

    public String getStrSTCL_D()
    {
        return strSTCL_D;
    }

    public void setStrSTCL_D(String strSTCL_D)
    {
        this.strSTCL_D = strSTCL_D;
    }

    public String getStrSTCL_E()
    {
        return strSTCL_E;
    }

    public void setStrSTCL_E(String strSTCL_E)
    {
        this.strSTCL_E = strSTCL_E;
    }

    public String getStrSTCL_F()
    {
        return strSTCL_F;
    }

    public void setStrSTCL_F(String strSTCL_F)
    {
        this.strSTCL_F = strSTCL_F;
    }

    public String getStrSTCL_G()
    {
        return strSTCL_G;
    }

    public void setStrSTCL_G(String strSTCL_G)
    {
        this.strSTCL_G = strSTCL_G;
    }

    public String getStrSTCL_K()
    {
        return strSTCL_K;
    }

    public void setStrSTCL_K(String strSTCL_K)
    {
        this.strSTCL_K = strSTCL_K;
    }

    public String getStrSTCL_L()
    {
        return strSTCL_L;
    }

    public void setStrSTCL_L(String strSTCL_L)
    {
        this.strSTCL_L = strSTCL_L;
    }

    public String getStrSTCL_WEIGHT()
    {
        return strSTCL_WEIGHT;
    }

    /**
     * Replaces the weight with the given text, including null, without checking it.
     */
    public void setStrSTCL_WEIGHT(String strSTCL_WEIGHT)
    {
        this.strSTCL_WEIGHT = strSTCL_WEIGHT;
    }
}
