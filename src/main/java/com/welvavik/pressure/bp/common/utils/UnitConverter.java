/*
 * Picks default unit choices from the device country and converts between mg/dL and mmol/L, ml and
 * oz, kg and lb, and cm and feet with fixed factors.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;

import java.util.Locale;

public class UnitConverter {


	/**
	 * 血糖单位默认值
	 */
	@BloodSugarUnit
	public static int getBloodSugarUnit() {
		final String country = Locale.getDefault().getCountry();

		// The country is read from the default locale on each call. GB, CA, AU and US give 0 here;
		// every other country gives 1. CsvExporter treats blood-sugar unit 0 as mg/dL.
		switch (country) {
			case "GB":
			case "CA":
			case "AU":
			case "US":
				return 0;
		}

		return 1;
	}

	/**
	 * 身高单位默认值
	 */
	@BodyHeightUnit
	public static int getHeightUnit() {

		final String country = Locale.getDefault().getCountry();

		switch (country) {
			case "GB":
			case "CA":
			case "AU":
			case "US":
				// The same four countries get 1 for height, the opposite of the blood-sugar
				// default.
				return 1;
		}

		return 0;
	}

	/**
	 * 体重单位默认值
	 */
	@BodyWeightUnit
	public static int getWeightUnit() {
		final String country = Locale.getDefault().getCountry();

		switch (country) {
			case "GB":
			case "CA":
			case "AU":
			case "US":
				return 1;
		}

		return 0;
	}

	/**
	 * 水容量单位默认值（所有地区相同）
	 */
	@WaterCapacityUnit
	public static int getWaterCapacityUnit() {
		return 0;
	}

	/**
	 * mg/dl转mmol/L
	 */
	public static float mgdlToMmol(float mgdl) {
		return mgdl / 18.0f;
	}

	/**
	 * mmol/L转mg/dl
	 */
	public static float mmolToMgdl(float mmoll) {
		return mmoll * 18.0f;
	}

	/**
	 * ml转oz
	 */
	public static float mlToOz(float ml) {
		// Uses 29.57 ml per ounce, so 500 ml gives 16.9 oz.
		return ml / 29.57f;
	}

	/**
	 * oz转ml
	 */
	public static float ozToMl(float oz) {
		return oz * 29.57f;
	}

	/**
	 * lb转kg
	 *
	 * @param lb 磅
	 * @return kg
	 */
	public static float lbToKg(float lb) {
		return lb * 0.45359236f;
	}

	public static float kgToLb(float kg) {
		// Inverse of lbToKg: 70 kg / 0.45359236 = 154.3 lb.
		return kg / 0.45359236f;
	}

	/**
	 * 1英尺=30.48厘米
	 *
	 * @param cm 厘米
	 * @return ft
	 */
	public static float cmToFoot(float cm) {
		// Returns decimal feet, not feet and inches: 180 cm is 5.91 ft.
		return cm / 30.48f;
	}

	public static float footToCm(float ft) {
		return ft * 30.48f;
	}
}
