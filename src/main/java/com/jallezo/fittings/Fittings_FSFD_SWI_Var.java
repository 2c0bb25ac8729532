package com.jallezo.fittings;

/**
 * Holder for one socket weld reducer insert row. Every field starts null and stays null until its
 * setter is called. Values are kept as the strings read, with no parsing or checks.
 */
public class Fittings_FSFD_SWI_Var
{
      private String strSWI_NPS;
      private String strSWI_TYPE;
      private String strSWI_CLASS;
      private String strSWI_A;
      private String strSWI_B;
      private String strSWI_C;
      private String strSWI_D;
      private String strSWI_E;

      /**
       * Does nothing, so every field starts null.
       */
      public Fittings_FSFD_SWI_Var()
      {
          
      }

    /**
     * @return the strSWI_NPS
     */
    public String getStrSWI_NPS()
    {
        return strSWI_NPS;
    }

    /**
     * @param strSWI_NPS the strSWI_NPS to set
     */
    public void setStrSWI_NPS(String strSWI_NPS)
    {
        this.strSWI_NPS = strSWI_NPS;
    }

    /**
     * @return the strSWI_TYPE
     */
    public String getStrSWI_TYPE()
    {
        return strSWI_TYPE;
    }

    /**
     * @param strSWI_TYPE the strSWI_TYPE to set
     */
    public void setStrSWI_TYPE(String strSWI_TYPE)
    {
        this.strSWI_TYPE = strSWI_TYPE;
    }

    /**
     * @return the strSWI_CLASS
     */
    public String getStrSWI_CLASS()
    {
        return strSWI_CLASS;
    }

    /**
     * @param strSWI_CLASS the strSWI_CLASS to set
     */
    public void setStrSWI_CLASS(String strSWI_CLASS)
    {
        this.strSWI_CLASS = strSWI_CLASS;
    }

    /**
     * @return the strSWI_A
     */
    public String getStrSWI_A() {
        return strSWI_A;
    }

    /**
     * @param strSWI_A the strSWI_A to set
     */
    public void setStrSWI_A(String strSWI_A) {
        this.strSWI_A = strSWI_A;
    }

    /**
     * @return the strSWI_B
     */
    public String getStrSWI_B() {
        return strSWI_B;
    }

    /**
     * @param strSWI_B the strSWI_B to set
     */
    public void setStrSWI_B(String strSWI_B) {
        this.strSWI_B = strSWI_B;
    }

    /**
     * @return the strSWI_C
     */
    public String getStrSWI_C() {
        return strSWI_C;
    }

    /**
     * @param strSWI_C the strSWI_C to set
     */
    public void setStrSWI_C(String strSWI_C) {
        this.strSWI_C = strSWI_C;
    }

    /**
     * @return the strSWI_D
     */
    public String getStrSWI_D() {
        return strSWI_D;
    }

    /**
     * @param strSWI_D the strSWI_D to set
     */
    public void setStrSWI_D(String strSWI_D) {
        this.strSWI_D = strSWI_D;
    }

    /**
     * @return the strSWI_E
     */
    public String getStrSWI_E() {
        return strSWI_E;
    }

    /**
     * @param strSWI_E the strSWI_E to set
     */
    public void setStrSWI_E(String strSWI_E) {
        this.strSWI_E = strSWI_E;
    }
    
}
