package com.jallezo.fittings;

/**
 * Holder for one threaded plug or bushing row, with the values kept as the strings read.
 */
public class Fittings_FSFD_Plugs_Bushings_Var
{
    private String strPB_A;
    private String strPB_B;
    private String strPB_C;
    private String strPB_D;
    private String strPB_E;
    private String strPB_F;
    private String strPB_G;
    private String strPB_H;
    private String strPB_J;
    private String strPB_K;
    private String strPB_L;
    private String strPB_M;
    private String strPB_WEIGHT;

    public String getStrPB_A()
    {
        return strPB_A;
    }

    public void setStrPB_A(String strPB_A)
    {
        this.strPB_A = strPB_A;
    }

    public String getStrPB_B()
    {
        return strPB_B;
    }

    public void setStrPB_B(String strPB_B)
    {
        this.strPB_B = strPB_B;
    }

    public String getStrPB_C()
    {
        return strPB_C;
    }

    public void setStrPB_C(String strPB_C)
    {
        this.strPB_C = strPB_C;
    }

    public String getStrPB_D()
    {
        return strPB_D;
    }

    public void setStrPB_D(String strPB_D)
    {
        this.strPB_D = strPB_D;
    }

    public String getStrPB_E()
    {
        return strPB_E;
    }

    public void setStrPB_E(String strPB_E)
    {
        this.strPB_E = strPB_E;
    }

    public String getStrPB_F()
    {
        return strPB_F;
    }

    public void setStrPB_F(String strPB_F)
    {
        this.strPB_F = strPB_F;
    }

    public String getStrPB_G()
    {
        return strPB_G;
    }

    public void setStrPB_G(String strPB_G)
    {
        this.strPB_G = strPB_G;
    }

    public String getStrPB_H()
    {
        return strPB_H;
    }

    public void setStrPB_H(String strPB_H)
    {
        this.strPB_H = strPB_H;
    }

    public String getStrPB_J()
    {
        return strPB_J;
    }

    public void setStrPB_J(String strPB_J)
    {
        this.strPB_J = strPB_J;
    }

    public String getStrPB_K()
    {
        return strPB_K;
    }

    public void setStrPB_K(String strPB_K)
    {
        this.strPB_K = strPB_K;
    }

    public String getStrPB_L()
    {
        return strPB_L;
    }

    public void setStrPB_L(String strPB_L)
    {
        this.strPB_L = strPB_L;
    }

    public String getStrPB_M()
    {
        return strPB_M;
    }

    public void setStrPB_M(String strPB_M)
    {
        this.strPB_M = strPB_M;
    }

    public String getStrPB_WEIGHT()
    {
        return strPB_WEIGHT;
    }

    public void setStrPB_WEIGHT(String strPB_WEIGHT)
    {
        this.strPB_WEIGHT = strPB_WEIGHT;
    }
}
