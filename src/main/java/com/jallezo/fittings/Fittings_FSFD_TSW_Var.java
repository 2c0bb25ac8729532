package com.jallezo.fittings;

/**
 * Holder for one union row. Every field starts null until set. Values stay as the strings read
 * from the database.
 */
public class Fittings_FSFD_TSW_Var
{
      private String strTSW_NPS;
      private String strTSW_TYPE;
      private String strTSW_CLASS;
      
      private String strTSW_A;
      private String strTSW_B;
      private String strTSW_C;
      private String strTSW_D;
      private String strTSW_E;
      private String strTSW_F;
   
      private String strTSW_WEIGHT;

      /**
       * Does nothing, so every field starts null.
       */
      public Fittings_FSFD_TSW_Var()
      {
          
      }

    /**
     * @return the strTSW_NPS
     */
    public String getStrTSW_NPS()
    {
        return strTSW_NPS;
    }

    /**
     * @param strTSW_NPS the strTSW_NPS to set
     */
    public void setStrTSW_NPS(String strTSW_NPS)
    {
        this.strTSW_NPS = strTSW_NPS;
    }

    /**
     * @return the strTSW_TYPE
     */
    public String getStrTSW_TYPE() {
        return strTSW_TYPE;
    }

    /**
     * @param strTSW_TYPE the strTSW_TYPE to set
     */
    public void setStrTSW_TYPE(String strTSW_TYPE) {
        this.strTSW_TYPE = strTSW_TYPE;
    }

    /**
     * @return the strTSW_CLASS
     */
    public String getStrTSW_CLASS() {
        return strTSW_CLASS;
    }

    /**
     * @param strTSW_CLASS the strTSW_CLASS to set
     */
    public void setStrTSW_CLASS(String strTSW_CLASS) {
        this.strTSW_CLASS = strTSW_CLASS;
    }

    /**
     * @return the strTSW_A
     */
    public String getStrTSW_A() {
        return strTSW_A;
    }

    /**
     * @param strTSW_A the strTSW_A to set
     */
    public void setStrTSW_A(String strTSW_A) {
        this.strTSW_A = strTSW_A;
    }

    /**
     * @return the strTSW_B
     */
    public String getStrTSW_B() {
        return strTSW_B;
    }

    /**
     * @param strTSW_B the strTSW_B to set
     */
    public void setStrTSW_B(String strTSW_B) {
        this.strTSW_B = strTSW_B;
    }

    /**
     * @return the strTSW_C
     */
    public String getStrTSW_C() {
        return strTSW_C;
    }

    /**
     * @param strTSW_C the strTSW_C to set
     */
    public void setStrTSW_C(String strTSW_C) {
        this.strTSW_C = strTSW_C;
    }

    /**
     * @return the strTSW_D
     */
    public String getStrTSW_D() {
        return strTSW_D;
    }

    /**
     * @param strTSW_D the strTSW_D to set
     */
    public void setStrTSW_D(String strTSW_D) {
        this.strTSW_D = strTSW_D;
    }

    /**
     * @return the strTSW_E
     */
    public String getStrTSW_E() {
        return strTSW_E;
    }

    /**
     * @param strTSW_E the strTSW_E to set
     */
    public void setStrTSW_E(String strTSW_E) {
        this.strTSW_E = strTSW_E;
    }

    /**
     * @return the strTSW_F
     */
    public String getStrTSW_F() {
        return strTSW_F;
    }

    /**
     * @param strTSW_F the strTSW_F to set
     */
    public void setStrTSW_F(String strTSW_F) {
        this.strTSW_F = strTSW_F;
    }

    /**
     * @return the strTSW_WEIGHT
     */
    public String getStrTSW_WEIGHT() {
        return strTSW_WEIGHT;
    }

    /**
     * @param strTSW_WEIGHT the strTSW_WEIGHT to set
     */
    public void setStrTSW_WEIGHT(String strTSW_WEIGHT) {
        this.strTSW_WEIGHT = strTSW_WEIGHT;
    }
    
}
