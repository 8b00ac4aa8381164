/*
 * Reads a raw JSON resource of administrative areas and turns its "province", "city" and
 * "district" arrays into entity lists with Gson. The select methods then filter those lists by id
 * prefix. A province matches cities on the first two characters of their ids, and a city matches
 * counties on the first four. Every load method re-reads and re-parses the whole resource on each
 * call, so each select method that loads a list pays that cost again. JSON and substring failures
 * are logged and give an empty or partial result.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.core.util.IOUtils;
import com.telroren.pimenton.oldbean.common.CommonCityBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.bean.aresbean.CityEntity;
import com.telroren.pimenton.oldlib.bean.aresbean.CountyEntity;
import com.telroren.pimenton.oldlib.bean.aresbean.ProvinceEntity;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaUtils {

	/**
	 * If reading fails, an empty string is returned. The JSONObject constructor in each load
	 * method then throws JSONException, and the load method turns that into an empty list.
	 */
	private static String readAreaJson() {
		String json = "";
		try {
			InputStream is = AppContextHolder.instance.getContext().getResources().openRawResource(R.raw.area);
			json = IOUtils.toString(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Keeps the display text of each city whose id shares its first two characters with the
	 * province id. For example, province "110000" keeps city "110100" but not "120100". An id
	 * shorter than two characters throws inside the try, so the method logs and returns what it
	 * had collected so far.
	 */
	public static List<String> selectCities(List<CityEntity> data, ProvinceEntity pro) {
		List<String> list = new ArrayList<>();
		try {
			String proID = pro.getId().substring(0, 2);
			for (CityEntity city : data) {
				if (proID.equals(city.getId().substring(0, 2))) {
					list.add(city.getText());
				}
			}
		} catch (Exception e) {
			Logger.log("selectCites_err", e.toString());
		}
		return list;
	}

	/**
	 * Only JSONException is caught, so an unreadable resource or a missing "province" key gives an
	 * empty list, while exceptions thrown by Gson propagate to the caller.
	 */
	public static List<ProvinceEntity> loadProvinces() {
		List<ProvinceEntity> pro = new ArrayList<>();
		try {
			JSONObject ret = new JSONObject(readAreaJson());
			JSONArray data = ret.getJSONArray("province");
			Type listType = new TypeToken<List<ProvinceEntity>>() {
			}.getType();
			pro = new Gson().fromJson(data.toString(), listType);
		} catch (JSONException e) {
			Logger.log("AreasProvince_err", e.toString());
		}
		return pro;
	}

	/**
	 * Matches the first two characters of the given region code against each province id and
	 * returns a new bean with that province's name and full id. If nothing matches, or on error,
	 * the returned bean has no fields set.
	 */
	public static CommonCityBean selectProvince(CommonCityBean data) {
		List<ProvinceEntity> provinces = loadProvinces();
		CommonCityBean bean = new CommonCityBean();
		try {
			String cityID = data.getRegionCode().substring(0, 2);
			for (ProvinceEntity province : provinces) {
				if (cityID.equals(province.getId().substring(0, 2))) {
					bean.setCityName(province.getText());
					bean.setRegionCode(province.getId());
					return bean;
				}
			}
		} catch (Exception e) {
			Logger.log("selectPro_err", e.toString());
		}
		return bean;
	}

	/**
	 * Uses the same two-character prefix rule as selectCities but returns the matching entities.
	 * It loads the full city list itself, and that load sits outside the try.
	 */
	public static List<CityEntity> selectCitiesOfProvince(ProvinceEntity data) {
		List<CityEntity> list = new ArrayList<>();
		List<CityEntity> cities = loadCities();
		try {
			String proID = data.getId().substring(0, 2);
			for (CityEntity city : cities) {
				if (proID.equals(city.getId().substring(0, 2))) {
					list.add(city);
				}
			}
		} catch (Exception e) {
			Logger.log("selectCites_err", e.toString());
		}
		return list;
	}

	/**
	 * Matches on a four-character prefix. For example, city "110100" keeps county "110105" but not
	 * "110200". A city id shorter than four characters throws, is logged, and gives an empty list.
	 */
	public static List<CountyEntity> selectCounties(CityEntity city) {
		List<CountyEntity> list = new ArrayList<>();
		List<CountyEntity> counties = loadCounties();
		try {
			String cityID = city.getId().substring(0, 4);
			for (CountyEntity county : counties) {
				if (cityID.equals(county.getId().substring(0, 4))) {
					list.add(county);
				}
			}
		} catch (Exception e) {
			Logger.log("selectCounties_err", e.toString());
		}
		return list;
	}

	/**
	 * Uses the same prefix match as selectCities, but each match becomes a bean whose region code
	 * is the city's full id.
	 */
	public static List<CommonCityBean> toCommonCityBeans(List<CityEntity> data, ProvinceEntity pro) {
		List<CommonCityBean> list = new ArrayList<>();
		try {
			String proID = pro.getId().substring(0, 2);
			for (CityEntity city : data) {
				if (proID.equals(city.getId().substring(0, 2))) {
					CommonCityBean bean = new CommonCityBean();
					bean.setCityName(city.getText());
					bean.setRegionCode(city.getId());
					list.add(bean);
				}
			}
		} catch (Exception e) {
			Logger.log("selectCites_err", e.toString());
		}
		return list;
	}

	/**
	 * Reads the "district" array, so counties come from the "district" key rather than a "county"
	 * key.
	 */
	private static List<CountyEntity> loadCounties() {
		List<CountyEntity> counties = new ArrayList<>();
		try {
			JSONObject ret = new JSONObject(readAreaJson());
			JSONArray data = ret.getJSONArray("district");
			Type listType = new TypeToken<List<CountyEntity>>() {
			}.getType();
			counties = new Gson().fromJson(data.toString(), listType);
		} catch (JSONException e) {
			Logger.log("AreasCounty_err", e.toString());
		}
		return counties;
	}

	/**
	 * Reads the "city" array with the same error handling as loadProvinces.
	 */
	public static List<CityEntity> loadCities() {
		List<CityEntity> cities = new ArrayList<>();
		try {
			JSONObject ret = new JSONObject(readAreaJson());
			JSONArray data = ret.getJSONArray("city");
			Type listType = new TypeToken<List<CityEntity>>() {
			}.getType();
			cities = new Gson().fromJson(data.toString(), listType);
		} catch (JSONException e) {
			Logger.log("AreasCity_err", e.toString());
		}
		return cities;
	}
}
