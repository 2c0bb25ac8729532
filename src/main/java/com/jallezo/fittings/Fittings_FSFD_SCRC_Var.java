/*
 * Plain holder for one socket-weld coupling row, filled by Fittings_FSFD_SCRC_DataSource.SCRCData
 * with one setter per column. No field is checked or converted. Each field stays null until it is
 * set, or when its column held SQL NULL.
 */
package com.jallezo.fittings;

/**
 * Holder for one socket-weld coupling row, with the values kept as the strings read.
 */
public class Fittings_FSFD_SCRC_Var
{
    /**
     * Filled from column AA, the only two-letter column in the coupling table.
     */
    private String strSCRC_AA;
    private String strSCRC_A;
    private String strSCRC_B;
    private String strSCRC_C;
    private String strSCRC_D;
    private String strSCRC_E;
    private String strSCRC_F;
    /**
     * The weight is kept as stored text, not parsed, so callers must format or convert it
     * themselves.
     */
    private String strSCRC_WEIGHT;

    public String getStrSCRC_AA()
    {
        return strSCRC_AA;
    }

    public void setStrSCRC_AA(String strSCRC_AA)
    {
        this.strSCRC_AA = strSCRC_AA;
    }

    public String getStrSCRC_A()
    {
        return strSCRC_A;
    }

    public void setStrSCRC_A(String strSCRC_A)
    {
        this.strSCRC_A = strSCRC_A;
    }

    public String getStrSCRC_B()
    {
        return strSCRC_B;
    }

    public void setStrSCRC_B(String strSCRC_B)
    {
        this.strSCRC_B = strSCRC_B;
    }

    public String getStrSCRC_C()
    {
        return strSCRC_C;
    }

    public void setStrSCRC_C(String strSCRC_C)
    {
        this.strSCRC_C = strSCRC_C;
    }

    public String getStrSCRC_D()
    {
        return strSCRC_D;
    }

    public void setStrSCRC_D(String strSCRC_D)
    {
        this.strSCRC_D = strSCRC_D;
    }

    public String getStrSCRC_E()
    {
        return strSCRC_E;
    }

    public void setStrSCRC_E(String strSCRC_E)
    {
        this.strSCRC_E = strSCRC_E;
    }

    public String getStrSCRC_F()
    {
        return strSCRC_F;
    }

    public void setStrSCRC_F(String strSCRC_F)
    {
        this.strSCRC_F = strSCRC_F;
    }

    public String getStrSCRC_WEIGHT()
    {
        return strSCRC_WEIGHT;
    }

    /**
     * Overwrites the weight with whatever text it is given, including null.
     */
    public void setStrSCRC_WEIGHT(String strSCRC_WEIGHT)
    {
        this.strSCRC_WEIGHT = strSCRC_WEIGHT;
    }
}
