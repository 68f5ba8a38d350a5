/*
 * Gson target for one scanned product: @SerializedName binds each field to its JSON key, so the
 * Java names can change but the keys must stay exact. There are no setters; values come only from
 * deserialization, and a key absent from the JSON leaves a String or object field null and a
 * number 0.
 */
package com.welvavik.pressure.bp.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A scanned food product, read with Gson from a product record in the Open Food Facts layout.
 * Quantities are grams as text.
 */
public class FoodBean {

    /**
     * Kept as a String, so a code with leading zeros keeps them.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("generic_name")
    private String genericName;
    @SerializedName("brands")
    private String brands;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("packaging")
    private String packaging;
    @SerializedName("categories")
    private String categories;
    @SerializedName("stores")
    private String stores;
    @SerializedName("countries")
    private String countries;
    @SerializedName("ingredients_text")
    private String ingredientsText;
    /**
     * The Nutri-Score grade, "a" to "e".
     */
    @SerializedName("nutrition_grades")
    private String nutritionGrades;
    /**
     * Nested object that is null when the product JSON has no nutriments entry, so callers must
     * check it before reading any value.
     */
    @SerializedName("nutriments")
    private NutrimentsBean nutriments;
    /**
     * Like quantity and servingQuantity this is text: any arithmetic needs parsing first and must
     * cope with null. Gson also accepts a JSON number here and stores its text.
     */
    @SerializedName("product_quantity")
    private String productQuantity;
    @SerializedName("serving_quantity")
    private String servingQuantity;

    public String getCode() {
        return code;
    }

    public String getProductName() {
        return productName;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getBrands() {
        return brands;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPackaging() {
        return packaging;
    }

    public String getCategories() {
        return categories;
    }

    public String getStores() {
        return stores;
    }

    public String getCountries() {
        return countries;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public String getNutritionGrades() {
        return nutritionGrades;
    }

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
     * value, a value per 100 g and a total, and the fat, saturated fat, sugars and salt in grams
     * per 100 g. A missing value reads as 0, a missing unit as null.
     */
    public static class NutrimentsBean {

        /**
         * Gson fills these doubles from JSON numbers and also parses a numeric string such as
         * "12.5"; a missing key leaves 0.0, which cannot be told apart from a real zero.
         */
        @SerializedName("fat_100g")
        private double fat100g;
        @SerializedName("saturated-fat_100g")
        private double saturatedFat100g;
        @SerializedName("sugars_100g")
        private double sugars100g;
        @SerializedName("salt_100g")
        private double salt100g;

        /**
         * Unit fields are Strings and stay null when absent, so code that prints a unit next to a
         * value has to check it first.
         */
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

        public double getFat100g() {
            return fat100g;
        }

        public double getSaturatedFat100g() {
            return saturatedFat100g;
        }

        public double getSugars100g() {
            return sugars100g;
        }

        public double getSalt100g() {
            return salt100g;
        }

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
