/*
 * Holds one threaded coupling row as text fields, each exposed through a plain getter and setter.
 * threaded_Fitt_Data fills A, B, C, D and WEIGHT from the cursor.
 */
package com.jallezo.fittings;

public class Fittings_FSFD_T_Couplings_Var
{
      /**
       * NPS, TYPE and CLASS are not set by threaded_Fitt_Data, so they stay null unless a caller
       * sets them.
       */
      private String strTC_NPS;
      private String strTC_TYPE;
      private String strTC_CLASS;

      private String strTC_A;
      private String strTC_B;
      private String strTC_C;

      private String strTC_D;

      /**
       * Kept as the string returned by Cursor.getString, with no numeric parsing. A null database
       * cell stays null.
       */
      private String strTC_WEIGHT;

      /**
       * No-argument constructor. Every field starts as null.
       */
      public Fittings_FSFD_T_Couplings_Var()
      {
          
      }

    public String getStrTC_NPS()
    {
        return strTC_NPS;
    }

    public void setStrTC_NPS(String strTC_NPS)
    {
        this.strTC_NPS = strTC_NPS;
    }

    public String getStrTC_TYPE()
    {
        return strTC_TYPE;
    }

    public void setStrTC_TYPE(String strTC_TYPE)
    {
        this.strTC_TYPE = strTC_TYPE;
    }

    public String getStrTC_CLASS()
    {
        return strTC_CLASS;
    }

    public void setStrTC_CLASS(String strTC_CLASS)
    {
        this.strTC_CLASS = strTC_CLASS;
    }

    public String getStrTC_A()
    {
        return strTC_A;
    }

    public void setStrTC_A(String strTC_A)
    {
        this.strTC_A = strTC_A;
    }

    public String getStrTC_B()
    {
        return strTC_B;
    }

    public void setStrTC_B(String strTC_B)
    {
        this.strTC_B = strTC_B;
    }

    public String getStrTC_C()
    {
        return strTC_C;
    }

    public void setStrTC_C(String strTC_C)
    {
        this.strTC_C = strTC_C;
    }

    public String getStrTC_D()
    {
        return strTC_D;
    }

    public void setStrTC_D(String strTC_D)
    {
        this.strTC_D = strTC_D;
    }

    public String getStrTC_WEIGHT()
    {
        return strTC_WEIGHT;
    }

    public void setStrTC_WEIGHT(String strTC_WEIGHT)
    {
        this.strTC_WEIGHT = strTC_WEIGHT;
    }
}
