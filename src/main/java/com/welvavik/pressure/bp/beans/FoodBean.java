package com.welvavik.pressure.bp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A scanned food product, read with Gson from a product record in the Open Food Facts layout.
 * Quantities are grams as text.
 */
public class FoodBean {

    @SerializedName("nutriments")
    private NutrimentsBean nutriments;
    @SerializedName("product_quantity")
    private String productQuantity;
    @SerializedName("serving_quantity")
    private String servingQuantity;

    public NutrimentsBean getNutriments() {
        return nutriments;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    /**
     * The energy of the product in three forms (kcal, kJ, and energy in its own unit), each as a
     * value, a value per 100 g and a total. A missing value reads as 0, a missing unit as null.
     */
    public static class NutrimentsBean {

        @SerializedName("energy-kcal_unit")
        private String energyKcalUnit;
        @SerializedName("energy-kcal_value")
        private double energyKcalValue;
        @SerializedName("energy-kcal_100g")
        private double energyKcal100g;
        @SerializedName("energy-kcal")
        private double energyKcal;
        @SerializedName("energy-kj_unit")
        private String energyKjUnit;
        @SerializedName("energy-kj_value")
        private double energyKjValue;
        @SerializedName("energy-kj_100g")
        private double energyKj100g;
        @SerializedName("energy-kj")
        private double energyKj;
        @SerializedName("energy_unit")
        private String energyUnit;
        @SerializedName("energy_value")
        private double energyValue;
        @SerializedName("energy_100g")
        private double energy100g;
        @SerializedName("energy")
        private double energy;

        public String getEnergyKcalUnit() {
            return energyKcalUnit;
        }

        public double getEnergyKcalValue() {
            return energyKcalValue;
        }

        public double getEnergyKcal100g() {
            return energyKcal100g;
        }

        public double getEnergyKcal() {
            return energyKcal;
        }

        public String getEnergyKjUnit() {
            return energyKjUnit;
        }

        public double getEnergyKjValue() {
            return energyKjValue;
        }

        public double getEnergyKj100g() {
            return energyKj100g;
        }

        public double getEnergyKj() {
            return energyKj;
        }

        public String getEnergyUnit() {
            return energyUnit;
        }

        public double getEnergyValue() {
            return energyValue;
        }

        public double getEnergy100g() {
            return energy100g;
        }

        public double getEnergy() {
            return energy;
        }
    }
}
