/*
 * Copies a map of remotely delivered settings into the static fields of GlobalVarUtil, with a
 * local fallback for almost every entry. After a successful fetch,
 * getOnlineConfigureValuesSuccessed caches the map as JSON in the "OnlineConfigure" preferences
 * and then applies it. After a failed fetch, getOnlineConfigureValuesFailed replays that cache, or
 * applies built-in defaults when nothing is cached. The resource string held in configuration
 * picks the preference key and every paired debug/release default. getDownUrl reads the same cache
 * statically to fetch only the download link.
 */
package com.prirelor.beike.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.bean.Upgrade;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * Results are written to shared static state rather than returned, so for every field, the last
 * call to either setValues overload that assigns it wins.
 */
public class OnlineConfigureValuesUtil
{
	/** 上下文 */
	private Context		myContext;
	
	/**
	 * Read once in the constructor, and only "0" and "1" are handled. With any other value,
	 * nothing is cached and nothing is read back. Fields whose default is chosen per configuration
	 * keep their previous value unless the map supplies one, and ADMIN_USER becomes a new User
	 * whose fields this code leaves unset.
	 */
	private String	configuration;
	
	/**
	 * The context is kept and used for resources and preferences on every later call, not only
	 * here, so it must stay usable for the object's life.
	 */
	public OnlineConfigureValuesUtil(Context context)
	{
		this.myContext = context;
		configuration = myContext.getResources().getString(R.string.configuration);
	}
	
	/**
	 * Serializes the map with Gson and stores it under "OnlineConfigure_debug" for configuration
	 * "0" or "OnlineConfigure" for "1". commit writes synchronously, and its boolean result is not
	 * checked. The map must not be null, because setValues reads from it directly.
	 */
	public void getOnlineConfigureValuesSuccessed(Map<String,String> map)
	{
		String onlineConfigure = new Gson().toJson(map);
		if(configuration.equals("0"))
		{
			// Both configurations share one preference file and differ only by key, so the debug
			// and release caches sit side by side without overwriting each other.
			SharedPreferences sp = myContext.getSharedPreferences("OnlineConfigure", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("OnlineConfigure_debug", onlineConfigure);
			editor.commit();
		}else if(configuration.equals("1"))
		{
			SharedPreferences sp = myContext.getSharedPreferences("OnlineConfigure", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("OnlineConfigure",onlineConfigure);
			editor.commit();
		}
		// Applied after the cache write, so the map is saved even if applying it throws, and a
		// later failed fetch replays exactly this map.
		setValues(map);
	}
	
	/**
	 * Replays the last map that getOnlineConfigureValuesSuccessed cached for the same
	 * configuration. When the key is absent, getString returns its "" default, and the built-in
	 * defaults of setValues() are used instead of parsing.
	 */
	public void getOnlineConfigureValuesFailed()
	{
		// Starts as null, so an unrecognized configuration reaches the emptiness check with no
		// stored value.
		String onlineConfigure = null;
		if(configuration.equals("0"))
		{
			SharedPreferences sp = myContext.getSharedPreferences("OnlineConfigure", Context.MODE_PRIVATE);
			onlineConfigure = sp.getString("OnlineConfigure_debug", "");
		}else if(configuration.equals("1"))
		{
			SharedPreferences sp = myContext.getSharedPreferences("OnlineConfigure", Context.MODE_PRIVATE);
			onlineConfigure = sp.getString("OnlineConfigure", "");
		}
		if(!StringUtil.isEmpty(onlineConfigure))
		{
			// The anonymous TypeToken subclass keeps the generic Map<String, String> type that
			// erasure would otherwise drop, so Gson rebuilds a map of strings matching what toJson
			// wrote.
			Map<String, String> map = new Gson().fromJson(onlineConfigure, new TypeToken<Map<String, String>>() {}.getType());
			setValues(map);
		}else
		{
			setValues();
		}
	}
	
	/**
	 * Applies each key the same way. A value that StringUtil.isEmpty rejects falls back to a
	 * resource string, a ConfigurationInfo constant or a literal; a missing key yields null from
	 * map.get. Numbers are parsed inside try blocks, so a malformed value also falls back instead
	 * of throwing. A few keys have no fallback and leave their field as it was. UPDATE_TYPE is set
	 * only by the no-arg overload, and IDIOGRAPH only here.
	 */
	public void setValues(Map<String,String> map)
	{
		//设置默认升级类型
		if(!StringUtil.isEmpty(map.get("0114")))
		{
			GlobalVarUtil.DEFAULT_UPDATE_TYPE = map.get("0114");
		}else
		{
			// This default is read through ApplicationUtil.myContext rather than myContext, so
			// that static context must already be set when "0114" is missing.
			GlobalVarUtil.DEFAULT_UPDATE_TYPE = ApplicationUtil.myContext.getResources().getString(R.string.default_update_type);
		}
		if(!StringUtil.isEmpty(map.get("0114")))
		{
			GlobalVarUtil.DEFAULT_UPDATE_TYPE = map.get("0114");
		}else
		{
			GlobalVarUtil.DEFAULT_UPDATE_TYPE = ApplicationUtil.myContext.getResources().getString(R.string.default_update_type);
		}
		//设置菜谱默认简介
		if(!StringUtil.isEmpty(map.get("0008")))
		{
			GlobalVarUtil.recipe_default_intro = map.get("0008");
		}else
		{
			GlobalVarUtil.recipe_default_intro = ApplicationUtil.myContext.getResources().getString(R.string.recipe_default_intro);
		}
		//设置原料默认简介
		if(!StringUtil.isEmpty(map.get("0009")))
		{
			GlobalVarUtil.material_default_intro = map.get("0009");
		}else
		{
			GlobalVarUtil.material_default_intro = ApplicationUtil.myContext.getResources().getString(R.string.material_default_intro);
		}
		
		//无网络提示信息
		if(!StringUtil.isEmpty(map.get("0011")))
		{
			GlobalVarUtil.exception_nonet = map.get("0011");
		}else
		{
			GlobalVarUtil.exception_nonet = ConfigurationInfo.exception_nonet;
		}

		//服务异常提示信息
		if(!StringUtil.isEmpty(map.get("0012")))
		{
			GlobalVarUtil.exception_service = map.get("0012");
		}else
		{
			GlobalVarUtil.exception_service = ConfigurationInfo.exception_service;
		}

		//网络超时提示信息
		if(!StringUtil.isEmpty(map.get("0013")))
		{
			GlobalVarUtil.exception_timeout = map.get("0013");
		}else
		{
			GlobalVarUtil.exception_timeout = ConfigurationInfo.exception_timeout;
		}

		//未知异常提示信息
		if(!StringUtil.isEmpty(map.get("0014")))
		{
			GlobalVarUtil.exception_unknown = map.get("0014");
		}else
		{
			GlobalVarUtil.exception_unknown = ConfigurationInfo.exception_unknown;
		}
		// Seeded with the fallback counts. A non-empty map value replaces each one, and all seven
		// are converted together below.
		String RECIPE_PAGER_COUNT = "10";
		String MATERIAL_PAGER_COUNT = "20";
		String TUTORIAL_PAGER_COUNT = "20";
		String USER_PAGER_COUNT = "20";
		String TOPIC_PAGER_COUNT = "10";
		String COMMENT_PAGER_COUNT = "10";
		String NOTICE_PAGER_COUNT = "10";
		if(!StringUtil.isEmpty(map.get("0002")))
		{
			RECIPE_PAGER_COUNT = map.get("0002");
		}
		if(!StringUtil.isEmpty(map.get("0003")))
		{
			MATERIAL_PAGER_COUNT = map.get("0003");
		}
		if(!StringUtil.isEmpty(map.get("0004")))
		{
			TUTORIAL_PAGER_COUNT = map.get("0004");
		}
		if(!StringUtil.isEmpty(map.get("0081")))
		{
			USER_PAGER_COUNT = map.get("0081");
		}
		if(!StringUtil.isEmpty(map.get("0084")))
		{
			COMMENT_PAGER_COUNT = map.get("0084");
		}
		if(!StringUtil.isEmpty(map.get("0083")))
		{
			NOTICE_PAGER_COUNT = map.get("0083");
		}
		if(!StringUtil.isEmpty(map.get("0082")))
		{
			TOPIC_PAGER_COUNT = map.get("0082");
		}
		// One try covers all seven conversions, so a single bad value resets every count,
		// including ones already parsed. Example: with "0002"="15" and "0003"="x",
		// RECIPE_PAGER_COUNT becomes 15. Integer.valueOf("x") then throws, and the catch sets
		// RECIPE_PAGER_COUNT back to 10, MATERIAL_PAGER_COUNT to 20, and the rest to their
		// defaults. Zero or negative values such as "-5" parse and are kept.
		try
		{
			GlobalVarUtil.RECIPE_PAGER_COUNT = Integer.valueOf(RECIPE_PAGER_COUNT);
			GlobalVarUtil.MATERIAL_PAGER_COUNT = Integer.valueOf(MATERIAL_PAGER_COUNT);
			GlobalVarUtil.TUTORIAL_PAGER_COUNT = Integer.valueOf(TUTORIAL_PAGER_COUNT);
			GlobalVarUtil.USER_PAGER_COUNT = Integer.valueOf(USER_PAGER_COUNT);
			GlobalVarUtil.TOPIC_PAGER_COUNT = Integer.valueOf(TOPIC_PAGER_COUNT);
			GlobalVarUtil.NOTICE_PAGER_COUNT = Integer.valueOf(NOTICE_PAGER_COUNT);
			GlobalVarUtil.COMMENT_PAGER_COUNT = Integer.valueOf(COMMENT_PAGER_COUNT);
		} catch (Exception e)
		{
			GlobalVarUtil.RECIPE_PAGER_COUNT = 10;
			GlobalVarUtil.MATERIAL_PAGER_COUNT = 20;
			GlobalVarUtil.TUTORIAL_PAGER_COUNT = 20;
			GlobalVarUtil.USER_PAGER_COUNT = 20;
			GlobalVarUtil.TOPIC_PAGER_COUNT = 10;
			GlobalVarUtil.NOTICE_PAGER_COUNT = 10;
			GlobalVarUtil.COMMENT_PAGER_COUNT = 10;
		}
		
		//分享中的摘要
		if (!StringUtil.isEmpty(map.get("0015")))
		{
			GlobalVarUtil.Share_Summary = map.get("0015");
		} else
		{
			// The share summary, URL and image URL fall back to resource strings read through this
			// instance's myContext, not the static one.
			GlobalVarUtil.Share_Summary = myContext.getResources().getString(R.string.share_summary);
		}
		
		//分享中的url
		if (!StringUtil.isEmpty(map.get("0016")))
		{
			GlobalVarUtil.Share_Url = map.get("0016");
		} else
		{
			GlobalVarUtil.Share_Url = myContext.getResources().getString(R.string.share_url);
		}
				
		//分享中的图片url
		if (!StringUtil.isEmpty(map.get("0017")))
		{
			GlobalVarUtil.Share_Image_Url = map.get("0017");
		} else
		{
			GlobalVarUtil.Share_Image_Url = myContext.getResources().getString(R.string.share_image_url);
		}
		
		// Builds the admin user from "0018" (id), "0019" (name) and "0020" (avatar url), but only
		// when the id is non-empty. Name and url are taken as they come, so either may be null.
		// Every branch that fills in the user gives snsInfos a new empty list.
		if (!StringUtil.isEmpty(map.get("0018")))
		{
			User adminUser = new User();
			adminUser.id = map.get("0018");
			adminUser.name = map.get("0019");
			adminUser.snsInfos = new ArrayList<>();
			FileInfo fileInfo = new FileInfo();
			fileInfo.url = map.get("0020");
			adminUser.avatar = fileInfo;
			GlobalVarUtil.ADMIN_USER = adminUser;
		} else
		{
			// The configuration picks the Debug or Release identity from ConfigurationInfo. For
			// any other configuration, this User is published with nothing assigned.
			User adminUser = new User();
			if(configuration.equals("0"))
			{
				adminUser.id = ConfigurationInfo.Admin_User_Id_Debug;
				adminUser.name = ConfigurationInfo.Admin_User_Name_Debug;
				adminUser.snsInfos = new ArrayList<>();
				FileInfo fileInfo = new FileInfo();
				fileInfo.url = ConfigurationInfo.Admin_User_Photo_Url_Debug;
				adminUser.avatar = fileInfo;				
			}else if(configuration.equals("1"))
			{
				adminUser.id = ConfigurationInfo.Admin_User_Id_Release;
				adminUser.name = ConfigurationInfo.Admin_User_Name_Release;
				adminUser.snsInfos = new ArrayList<>();
				FileInfo fileInfo = new FileInfo();
				fileInfo.url = ConfigurationInfo.Admin_User_Photo_Url_Release;
				adminUser.avatar = fileInfo;				
			}
			GlobalVarUtil.ADMIN_USER = adminUser;
		}
		
		if(!StringUtil.isEmpty(map.get("0021")))
		{
			GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT = map.get("0021");
		}else
		{
			GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT = ConfigurationInfo.Default_Admin_Message;
		}
		
		// Several keys below use this three-step pattern: map value, then debug default, then
		// release default. For an unrecognized configuration with no map value, no branch runs and
		// the field keeps its previous value.
		if(!StringUtil.isEmpty(map.get("0022")))
		{
			GlobalVarUtil.TUTORIAL_DEF_COVER_URL = map.get("0022");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.TUTORIAL_DEF_COVER_URL = ConfigurationInfo.TUTORIAL_DEF_COVER_URL_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.TUTORIAL_DEF_COVER_URL = ConfigurationInfo.TUTORIAL_DEF_COVER_URL_RELEASE;
		}
		
		// Expects "width;height", and exactly two parts are required. "360;240" gives 360 and 240.
		// "360", "360;" (split drops the trailing empty part) and "1;2;3" all use both
		// ConfigurationInfo defaults. With "360;b", width is set to 360, then the height parse
		// throws and the catch resets both.
		if(!StringUtil.isEmpty(map.get("0026")))
		{
			String imgSize = map.get("0026");
			String sizes[] = imgSize.split(";");
			if(sizes.length == 2)
			{
				try
				{
					GlobalVarUtil.IMG_CUT_WIDTH_COMMENT = Integer.parseInt(sizes[0]);
					GlobalVarUtil.IMG_CUT_HEIGHT_COMMENT = Integer.parseInt(sizes[1]);
				} catch (Exception e)
				{
					GlobalVarUtil.IMG_CUT_WIDTH_COMMENT = ConfigurationInfo.IMG_CUT_WIDTH_COMMENT;
					GlobalVarUtil.IMG_CUT_HEIGHT_COMMENT = ConfigurationInfo.IMG_CUT_HEIGHT_COMMENT;
				}
			}else
			{
				GlobalVarUtil.IMG_CUT_WIDTH_COMMENT = ConfigurationInfo.IMG_CUT_WIDTH_COMMENT;
				GlobalVarUtil.IMG_CUT_HEIGHT_COMMENT = ConfigurationInfo.IMG_CUT_HEIGHT_COMMENT;
			}			
		}else
		{
			GlobalVarUtil.IMG_CUT_WIDTH_COMMENT = ConfigurationInfo.IMG_CUT_WIDTH_COMMENT;
			GlobalVarUtil.IMG_CUT_HEIGHT_COMMENT = ConfigurationInfo.IMG_CUT_HEIGHT_COMMENT;
		}

		// Applies the same exactly-two-parts rule as the comment image size, this time to the
		// letter image width and height.
		if(!StringUtil.isEmpty(map.get("0027")))
		{
			String imgSize = map.get("0027");
			String sizes[] = imgSize.split(";");
			if(sizes.length == 2)
			{
				try
				{
					GlobalVarUtil.IMG_CUT_WIDTH_LETTER = Integer.parseInt(sizes[0]);
					GlobalVarUtil.IMG_CUT_HEIGHT_LETTER = Integer.parseInt(sizes[1]);
				} catch (Exception e)
				{
					GlobalVarUtil.IMG_CUT_WIDTH_LETTER = ConfigurationInfo.IMG_CUT_WIDTH_LETTER;
					GlobalVarUtil.IMG_CUT_HEIGHT_LETTER = ConfigurationInfo.IMG_CUT_HEIGHT_LETTER;
				}
			}else
			{
				GlobalVarUtil.IMG_CUT_WIDTH_LETTER = ConfigurationInfo.IMG_CUT_WIDTH_LETTER;
				GlobalVarUtil.IMG_CUT_HEIGHT_LETTER = ConfigurationInfo.IMG_CUT_HEIGHT_LETTER;
			}			
		}else
		{
			GlobalVarUtil.IMG_CUT_WIDTH_LETTER = ConfigurationInfo.IMG_CUT_WIDTH_LETTER;
			GlobalVarUtil.IMG_CUT_HEIGHT_LETTER = ConfigurationInfo.IMG_CUT_HEIGHT_LETTER;
		}
		
		if(!StringUtil.isEmpty(map.get("0028")))
		{
			GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME = map.get("0028");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME = ConfigurationInfo.Bucket_Name_Debug;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME = ConfigurationInfo.Bucket_Name_Release;
		}
				
		if(!StringUtil.isEmpty(map.get("0030")))
		{
			GlobalVarUtil.ALIYUN_IMG_AVATAR_SAMPLE_DATA = map.get("0030");
		}else
		{
			GlobalVarUtil.ALIYUN_IMG_AVATAR_SAMPLE_DATA = ConfigurationInfo.ALIYUN_IMG_AVATAR_SAMPLE_DATA;
		}
		
		//添加视频
		if(!StringUtil.isEmpty(map.get("0099")))
		{
			GlobalVarUtil.ALIYUN_VIDEO_BUCKET_NAME = map.get("0099");
		}else
		{
			GlobalVarUtil.ALIYUN_VIDEO_BUCKET_NAME = ConfigurationInfo.Bucket_Name_Video;
		}

		if(!StringUtil.isEmpty(map.get("0100")))
		{
			GlobalVarUtil.ALIYUN_VIDEO_SAMPLE_DATA = map.get("0100");
		}else
		{
			GlobalVarUtil.ALIYUN_VIDEO_SAMPLE_DATA = ConfigurationInfo.ALIYUN_VIDEO_SAMPLE_DATA;
		}
				
		if(!StringUtil.isEmpty(map.get("0029")))
		{
			GlobalVarUtil.ALIYUN_IMG_MESSAGE_SAMPLE_DATA = map.get("0029");
		}else
		{
			GlobalVarUtil.ALIYUN_IMG_MESSAGE_SAMPLE_DATA = ConfigurationInfo.ALIYUN_IMG_MESSAGE_SAMPLE_DATA;
		}
				
		if(!StringUtil.isEmpty(map.get("0031")))
		{
			GlobalVarUtil.BEIDU_APPKEY = map.get("0031");
			System.out.println("baidu app key = " + GlobalVarUtil.BEIDU_APPKEY);
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.BEIDU_APPKEY = ConfigurationInfo.BAIDU_APPKEY_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.BEIDU_APPKEY = ConfigurationInfo.BAIDU_APPKEY_RELEASE;
		}

		// Parsed with Integer.parseInt, which does not trim. Text like "20 " or a number beyond
		// the int range throws and gets the ConfigurationInfo limit. Zero or negative numbers
		// parse and are stored unchanged.
		String material_name_len = map.get("0036");
		if (!StringUtil.isEmpty(material_name_len))
		{
			try
			{
				GlobalVarUtil.LEN_MATERIAL_NAME = Integer.parseInt(material_name_len);
			} catch (Exception e)
			{
				GlobalVarUtil.LEN_MATERIAL_NAME = ConfigurationInfo.LEN_MATERIAL_NAME;
			}
		} else
		{
			GlobalVarUtil.LEN_MATERIAL_NAME = ConfigurationInfo.LEN_MATERIAL_NAME;
		}

		String recipe_name_len = map.get("0037");
		if (!StringUtil.isEmpty(recipe_name_len))
		{
			try
			{
				GlobalVarUtil.LEN_RECIPE_NAME = Integer.parseInt(recipe_name_len);
			} catch (Exception e)
			{
				GlobalVarUtil.LEN_RECIPE_NAME = ConfigurationInfo.LEN_RECIPE_NAME;
			}
		} else
		{
			GlobalVarUtil.LEN_RECIPE_NAME = ConfigurationInfo.LEN_RECIPE_NAME;
		}

		String len_recipe_desc = map.get("0038");
		if (!StringUtil.isEmpty(len_recipe_desc))
		{
			try
			{
				GlobalVarUtil.LEN_RECIPE_DESC = Integer.parseInt(len_recipe_desc);
			} catch (Exception e)
			{
				GlobalVarUtil.LEN_RECIPE_DESC = ConfigurationInfo.LEN_RECIPE_DESC;
			}
		} else
		{
			GlobalVarUtil.LEN_RECIPE_DESC = ConfigurationInfo.LEN_RECIPE_DESC;
		}

		String len_recipe_tip = map.get("0039");
		if (!StringUtil.isEmpty(len_recipe_tip))
		{
			try
			{
				GlobalVarUtil.LEN_RECIPE_TIP = Integer.parseInt(len_recipe_tip);
			} catch (Exception e)
			{
				GlobalVarUtil.LEN_RECIPE_TIP = ConfigurationInfo.LEN_RECIPE_TIP;
			}
		} else
		{
			GlobalVarUtil.LEN_RECIPE_TIP = ConfigurationInfo.LEN_RECIPE_TIP;
		}

		String len_recipe_step_desc = map.get("0040");
		if (!StringUtil.isEmpty(len_recipe_step_desc))
		{
			try
			{
				GlobalVarUtil.LEN_RECIPE_STEP_DESC = Integer.parseInt(len_recipe_step_desc);
			} catch (Exception e)
			{
				GlobalVarUtil.LEN_RECIPE_STEP_DESC = ConfigurationInfo.LEN_RECIPE_STEP_DESC;
			}
		} else
		{
			GlobalVarUtil.LEN_RECIPE_STEP_DESC = ConfigurationInfo.LEN_RECIPE_STEP_DESC;
		}
		
		// Falls back to a resource string read through this instance's myContext.
		if(!StringUtil.isEmpty(map.get("0050")))
		{
			GlobalVarUtil.compatibility_tip= map.get("0050");
		}else
		{
			GlobalVarUtil.compatibility_tip = myContext.getResources().getString(R.string.compatibility_tip);
		}
		
		String s = map.get("0051");

		// The fallback templates carry a {0} placeholder for the id. A remote value replaces the
		// whole template and is stored without checking for that placeholder.
		if(!StringUtil.isEmpty(map.get("0041")))
		{
			GlobalVarUtil.URL_SHARE_RECIPE = map.get("0041");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_RECIPE = "http://dev.example:4000/site/recipe?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_RECIPE = "http://share.example/recipe?id={0}";
		}
		
		//用具
		if(!StringUtil.isEmpty(map.get("0044")))
		{
			GlobalVarUtil.URL_SHARE_DEV = map.get("0044");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_DEV = "http://dev.example:4000/site/equipment?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_DEV = "http://share.example/equipment?id={0}";
		}
		
		//原料
		if(!StringUtil.isEmpty(map.get("0043")))
		{
			GlobalVarUtil.URL_SHARE_MATERIAL = map.get("0043");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_MATERIAL = "http://dev.example:4000/site/ingredient?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_MATERIAL = "http://share.example/ingredient?id={0}";
		}
		
		//话题
		if(!StringUtil.isEmpty(map.get("0045")))
		{
			GlobalVarUtil.URL_SHARE_TOPIC = map.get("0045");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_TOPIC = "http://dev.example:4000/site/topic?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_TOPIC = "http://share.example/topic?id={0}";
		}
		
		//教程
		if(!StringUtil.isEmpty(map.get("0042")))
		{
			GlobalVarUtil.URL_SHARE_TUTORIAL = map.get("0042");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_TUTORIAL = "http://dev.example:4000/site/tutorial?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_TUTORIAL = "http://share.example/tutorial?id={0}";
		}
		
		//随言（笔记）
		if(!StringUtil.isEmpty(map.get("0046")))
		{
			GlobalVarUtil.URL_SHARE_NOTE = map.get("0046");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_NOTE = "http://dev.example:4000/site/post?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_NOTE = "http://share.example/post?id={0}";
		}
		
		// Scales are stored as raw "a;b" strings with no splitting or validation in this class,
		// unlike the image sizes above. "3;2" is the fallback.
		if(!StringUtil.isEmpty(map.get("0057")))
		{
			GlobalVarUtil.TOPIC_COVER_SCALE = map.get("0057");
		}else
		{
			GlobalVarUtil.TOPIC_COVER_SCALE = "3;2";
		}
		
		if(!StringUtil.isEmpty(map.get("0054")))
		{
			GlobalVarUtil.RECOMMEND_TOPIC_COVER_SCALE = map.get("0054");
		}else
		{
			GlobalVarUtil.RECOMMEND_TOPIC_COVER_SCALE = "300;200";
		}

		if(!StringUtil.isEmpty(map.get("0061")))
		{
			GlobalVarUtil.url_more_classify_colse = map.get("0061");
			System.out.println("baidu app key = " + GlobalVarUtil.BEIDU_APPKEY);
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.url_more_classify_colse = "http://img.example/img-cfg/ic_classify_collapse.png";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.url_more_classify_colse = "http://img.example/img-cfg/ic_classify_collapse.png";
		}
		
		if(!StringUtil.isEmpty(map.get("0060")))
		{
			GlobalVarUtil.url_more_classify_open = map.get("0060");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.url_more_classify_open = "http://img.example/img-cfg/ic_classify_expand.png";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.url_more_classify_open = "http://img.example/img-cfg/ic_classify_expand.png";
		}
		
		if(!StringUtil.isEmpty(map.get("0059")))
		{
			GlobalVarUtil.url_home_mt = map.get("0059");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.url_home_mt = "http://img.example/img-cfg/bg_home_mc.png";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.url_home_mt = "http://img.example/img-cfg/bg_home_mc.png";
		}
		
		
		if(!StringUtil.isEmpty(map.get("0063")))
		{
			GlobalVarUtil.url_home_tutorial = map.get("0063");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.url_home_tutorial = "http://img.example/img-cfg/bg_home_tutorial.png";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.url_home_tutorial = "http://img.example/img-cfg/bg_home_tutorial.png";
		}
		
		// Share titles are plain text with literal fallbacks, independent of configuration.
		if(!StringUtil.isEmpty(map.get("0070")))
		{
			GlobalVarUtil.TITLE_SHARE_RECIPE = map.get("0070");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_RECIPE = "分享来自焙刻的烘焙配方";
		}
		
		if(!StringUtil.isEmpty(map.get("0072")))
		{
			GlobalVarUtil.TITLE_SHARE_MATERIAL = map.get("0072");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_MATERIAL = "分享来自焙刻的烘焙原料";
		}
	
		if(!StringUtil.isEmpty(map.get("0073")))
		{
			GlobalVarUtil.TITLE_SHARE_DEV = map.get("0073");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_DEV = "分享来自焙刻的烘焙用具";
		}
		
		if(!StringUtil.isEmpty(map.get("0071")))
		{
			GlobalVarUtil.TITLE_SHARE_TUTORIAL = map.get("0071");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_TUTORIAL = "分享来自焙刻的烘焙教程";
		}
		
		if(!StringUtil.isEmpty(map.get("0074")))
		{
			GlobalVarUtil.TITLE_SHARE_TOPIC = map.get("0074");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_TOPIC = "分享来自焙刻的精彩话题";
		}
		
		if(!StringUtil.isEmpty(map.get("0075")))
		{
			GlobalVarUtil.TITLE_SHARE_NOTE = map.get("0075");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_NOTE = "分享来自焙刻的精彩帖子";
		}
		
		if(!StringUtil.isEmpty(map.get("0076")))
		{
			GlobalVarUtil.TITLE_SHARE_EVENT = map.get("0076");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_EVENT = "分享来自焙刻的活动";
		}
		
		if(!StringUtil.isEmpty(map.get("0053")))
		{
			GlobalVarUtil.RECIPE_LIST_COVER_SCALE = map.get("0053");
		}else 
		{
			GlobalVarUtil.RECIPE_LIST_COVER_SCALE = "64;30";
		}
		
		if(!StringUtil.isEmpty(map.get("0055")))
		{
			GlobalVarUtil.RECIPE_COVER_SCALE = map.get("0055");
		}else 
		{
			GlobalVarUtil.RECIPE_COVER_SCALE = "1;1";
		}
		
		if(!StringUtil.isEmpty(map.get("0056")))
		{
			GlobalVarUtil.RECIPE_SUBJECT_COVER_SCALE = map.get("0056");
		}else 
		{
			GlobalVarUtil.RECIPE_SUBJECT_COVER_SCALE = "1;1";
		}
		
		if(!StringUtil.isEmpty(map.get("0058")))
		{
			GlobalVarUtil.MATERIAL_COVER_SCALE = map.get("0058");
		}else 
		{
			GlobalVarUtil.MATERIAL_COVER_SCALE = "1;1";
		}
		//签名
		if(!StringUtil.isEmpty(map.get("0001")))
		{
			GlobalVarUtil.IDIOGRAPH = map.get("0001");
		}else 
		{
			GlobalVarUtil.IDIOGRAPH = "还没有签名";
		}
		
		/** 用具默认简介*/
		if(!StringUtil.isEmpty(map.get("0010")))
		{
			GlobalVarUtil.device_default_intro = map.get("0010");
		}else 
		{
			GlobalVarUtil.device_default_intro = "或许众所周知，或许太简单，反正没有用具的介绍";
		}
		
		/** LEN 随言*/
		String len_note_content = map.get("0077");
		// Follows the same parse-or-fallback rule as the recipe length limits above, with
		// ConfigurationInfo.LEN_NOTE as the fallback.
		if (!StringUtil.isEmpty(len_note_content))
		{
			try
			{
				GlobalVarUtil.LEN_NOTE = Integer.parseInt(len_note_content);
			} catch (Exception e)
			{
				GlobalVarUtil.LEN_NOTE = ConfigurationInfo.LEN_NOTE;
			}
		} else
		{
			GlobalVarUtil.LEN_NOTE = ConfigurationInfo.LEN_NOTE;
		}
		
		/** LEN 评论*/
		String len_comment_content = map.get("0078");
		if (!StringUtil.isEmpty(len_comment_content))
		{
			try
			{
				GlobalVarUtil.LEN_COMMENT = Integer.parseInt(len_comment_content);
			} catch (Exception e)
			{
				GlobalVarUtil.LEN_COMMENT = ConfigurationInfo.LEN_COMMENT;
			}
		} else
		{
			GlobalVarUtil.LEN_COMMENT = ConfigurationInfo.LEN_COMMENT;
		}
		
		/** 随言默认封面*/
		if(!StringUtil.isEmpty(map.get("0086")))
		{
			GlobalVarUtil.NOTE_COVER_URL = map.get("0086");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.NOTE_COVER_URL = ConfigurationInfo.NOTE_COVER_URL_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.NOTE_COVER_URL = ConfigurationInfo.NOTE_COVER_URL_RELEASE;
		}
		
		/** 话题结束时间条间隔*/
		if(!StringUtil.isEmpty(map.get("0085")))
		{
			// A missing value and an unparsable one get the same fallback of 7, so the two cases
			// can't be told apart afterwards.
			String endTime = map.get("0085");
			try
			{
				GlobalVarUtil.TOPIC_ENDTIME_SHOW = Integer.parseInt(endTime);
			} catch (Exception e)
			{
				GlobalVarUtil.TOPIC_ENDTIME_SHOW = 7;
			}
		}else 
		{
			GlobalVarUtil.TOPIC_ENDTIME_SHOW = 7;
		}
			
		if(!StringUtil.isEmpty(map.get("0052")))
		{
			GlobalVarUtil.SUBJECT_LIST_COVER_SCALE = map.get("0052");
		}else 
		{
			GlobalVarUtil.SUBJECT_LIST_COVER_SCALE = "64;30";
		}
		
		if(!StringUtil.isEmpty(map.get("0087")))
		{
			GlobalVarUtil.GROUP_UP_URL = map.get("0087");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.GROUP_UP_URL = ConfigurationInfo.GROUP_UP_URL_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.GROUP_UP_URL = ConfigurationInfo.GROUP_UP_URL_RELEASE;
		}
		
		/** 面包机标识*/
		if(!StringUtil.isEmpty(map.get("0088")))
		{
			GlobalVarUtil.TOASTER_MARK = map.get("0088");
		}else 
		{
			GlobalVarUtil.TOASTER_MARK = "面包机";
		}
		
			
		if(!StringUtil.isEmpty(map.get("0089")))
		{
			GlobalVarUtil.NO_SCORE_GOODS_URL = map.get("0089");
		}else if(configuration.equals("0"))
		{
			GlobalVarUtil.NO_SCORE_GOODS_URL = "http://img.example/img-cfg/ic_no_goods.png";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.NO_SCORE_GOODS_URL = "http://img.example/img-cfg/ic_no_goods.png";
		}
		if(!StringUtil.isEmpty(map.get("0090")))
		{
			GlobalVarUtil.NO_SCORE_GOODS_DESC = map.get("0090");
		}else 
		{
			GlobalVarUtil.NO_SCORE_GOODS_DESC = ("暂无积分商品，敬请期待");
		}
		/** 跳转网页*/
		if(!StringUtil.isEmpty(map.get("0091")))
		{
			GlobalVarUtil.NO_HREF = map.get("0091");
		}else
		{
			GlobalVarUtil.NO_HREF = "http://img.example/img-cfg/no-href.png";
		}
		
		/** 面包机倒计时时间*/
		if(!StringUtil.isEmpty(map.get("0092")))
		{
			// These numeric settings fall back to literals (5, 2, 5, 1, 800) rather than
			// ConfigurationInfo constants. setValues() repeats the same literals, so both places
			// must change together.
			try
			{
				GlobalVarUtil.TOASTER_COUNTDOWN_TIME= Integer.parseInt(map.get("0092"));
			} catch (Exception e)
			{
				GlobalVarUtil.TOASTER_COUNTDOWN_TIME = 5;
			}
		}else 
		{
			GlobalVarUtil.TOASTER_COUNTDOWN_TIME = 5;
		}
		if(!StringUtil.isEmpty(map.get("0093")))
		{
			try
			{
				GlobalVarUtil.TOASTER_BLUETOOTH_RECIVER_TIME= Integer.parseInt(map.get("0093"));
			} catch (Exception e)
			{
				GlobalVarUtil.TOASTER_BLUETOOTH_RECIVER_TIME = 2;
			}
		}else 
		{
			GlobalVarUtil.TOASTER_BLUETOOTH_RECIVER_TIME = 2;
		}
		
		 /** 配料单添加动画播放时长 */
		if(!StringUtil.isEmpty(map.get("0094")))
		{
			String time = map.get("0094");
			try
			{
				GlobalVarUtil.ADD_SHOW_TIME = Integer.parseInt(time);
			} catch (Exception e)
			{
				GlobalVarUtil.ADD_SHOW_TIME = 5;
			}
		}else 
		{
			GlobalVarUtil.ADD_SHOW_TIME = 5;
		}
		
		/** 推荐菜谱分页*/
		if(!StringUtil.isEmpty(map.get("0095")))
		{	
			String pager = map.get("0095");
			try
			{
				GlobalVarUtil.RECOMMAND_RECIPE_PAGER = Integer.parseInt(pager);
			} catch (Exception e)
			{
				GlobalVarUtil.RECOMMAND_RECIPE_PAGER = 1;
			}
		}else 
		{
			GlobalVarUtil.RECOMMAND_RECIPE_PAGER = 1;
		}
		
		/** 话题封面地址*/
		if(!StringUtil.isEmpty(map.get("0096")))
		{
			GlobalVarUtil.TOPIC_COVER_URL = map.get("0096");
		}else 
		{
			GlobalVarUtil.TOPIC_COVER_URL = ConfigurationInfo.TOPIC_COVER_URL;
		}
		
		/** 裁剪图片最大宽度*/
		if(!StringUtil.isEmpty(map.get("0097")))
		{	
			String reqWidth = map.get("0097");
			try
			{
				GlobalVarUtil.IMAGE_CROP_REQWIDTH = Integer.parseInt(reqWidth);
			} catch (Exception e)
			{
				GlobalVarUtil.IMAGE_CROP_REQWIDTH = 800;
			}
		}else 
		{
			GlobalVarUtil.IMAGE_CROP_REQWIDTH = 800;
		}
		
		// Unit lists stay as comma-separated strings here and are not split or checked.
		if(!StringUtil.isEmpty(map.get("0033")))
		{
			GlobalVarUtil.MATERIALS_UNIT_DEFAULT = map.get("0033");
		}else 
		{
			GlobalVarUtil.MATERIALS_UNIT_DEFAULT = "适量,少许,一小撮";
		}
		
		if(!StringUtil.isEmpty(map.get("0034")))
		{
			GlobalVarUtil.MATERIALS_UNIT_NUMBER = map.get("0034");
		}else 
		{
			GlobalVarUtil.MATERIALS_UNIT_NUMBER = "克,毫升,个,颗,滴,茶匙,小勺,大勺,杯";
		}
		
		if(!StringUtil.isEmpty(map.get("0035")))
		{
			GlobalVarUtil.RECIPE_UNIT = map.get("0035");
		}else 
		{
			GlobalVarUtil.RECIPE_UNIT = "个,寸,寸方形,份,人份,块,片,条,克";
		}
		
		if(!StringUtil.isEmpty(map.get("0101")))
		{
			GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI = map.get("0101");
		}else 
		{
			GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI = "@320w_320h";
		}
		
		if(!StringUtil.isEmpty(map.get("0102")))
		{
			GlobalVarUtil.NOTE_IMAGE_SUFFIX = map.get("0102");
		}else 
		{
			GlobalVarUtil.NOTE_IMAGE_SUFFIX = "@800w_800h";
		}
		
		if(!StringUtil.isEmpty(map.get("0103")))
		{
			GlobalVarUtil.NOTE_IMAGE_DETAIL_SUFFIX = map.get("0103");
		}else 
		{
			GlobalVarUtil.NOTE_IMAGE_DETAIL_SUFFIX = "@1000w_1000h";
		}
		
		if(!StringUtil.isEmpty(map.get("0105")))
		{
			GlobalVarUtil.STEP_IMAGE_SUFFIX = map.get("0105");
		}else 
		{
			GlobalVarUtil.STEP_IMAGE_SUFFIX = "@320w_320h";
		}
		
		if(!StringUtil.isEmpty(map.get("0104")))
		{
			GlobalVarUtil.STEP_IMAGE_SUFFIX_IN_WIFI = map.get("0104");
		}else 
		{
			GlobalVarUtil.STEP_IMAGE_SUFFIX_IN_WIFI = "@800w_800h";
		}
		
		/** 商城相关页面容量设置
		 * 每页商品的数量
		 */
		if(!StringUtil.isEmpty(map.get("0106")))
		{
			try
			{
				// Integer.valueOf throws NumberFormatException just as parseInt does, so a
				// malformed count reaches the catch.
				GlobalVarUtil.GOODS_PAGE_COUNT = Integer.valueOf(map.get("0106"));
			} catch (Exception e)
			{
				GlobalVarUtil.GOODS_PAGE_COUNT = ConfigurationInfo.GOODS_PAGE_COUNT;
			}
		}else
		{
			GlobalVarUtil.GOODS_PAGE_COUNT = ConfigurationInfo.GOODS_PAGE_COUNT;
		}
		/**
		 * 商品广告图的宽高
		 */
		String GoodsAdWidthHeight = map.get("0107");
		if (!StringUtil.isEmpty(GoodsAdWidthHeight))
		{
			try
			{
				// There is no part-count check here, unlike the image sizes. "750;300" gives 750
				// and 300. "750;300;9" is accepted, and the third part is ignored. "750" has no
				// index 1: width is set to 750 first, the ArrayIndexOutOfBoundsException is
				// caught, and the catch resets both to defaults.
				GlobalVarUtil.GOODS_AD_WIDTH  = Integer.parseInt(GoodsAdWidthHeight.split(";")[0]);
				GlobalVarUtil.GOODS_AD_HEIGHT  = Integer.parseInt(GoodsAdWidthHeight.split(";")[1]);
			} catch (Exception e)
			{
				GlobalVarUtil.GOODS_AD_WIDTH = ConfigurationInfo.GOODS_AD_WIDTH;
				GlobalVarUtil.GOODS_AD_HEIGHT = ConfigurationInfo.GOODS_AD_HEIGHT;
			}
		} else
		{
			GlobalVarUtil.GOODS_AD_WIDTH = ConfigurationInfo.GOODS_AD_WIDTH;
			GlobalVarUtil.GOODS_AD_HEIGHT = ConfigurationInfo.GOODS_AD_HEIGHT;
		}
		
		if(!StringUtil.isEmpty(map.get("0079")))
		{
			GlobalVarUtil.ALIYUN_IMAGE_URL_HEADER = map.get("0079");
		}else 
		{
			GlobalVarUtil.ALIYUN_IMAGE_URL_HEADER = "http://cdn.example";
		}
		
		if(!StringUtil.isEmpty(map.get("0109")))
		{
			GlobalVarUtil.COMPLETE_RECIPE_COVER = map.get("0109");
		}else 
		{
			GlobalVarUtil.COMPLETE_RECIPE_COVER = "http://img.example/img-cfg/cover_Intelligent_recipe.png";
		}
		
		
		if(!StringUtil.isEmpty(map.get("0116")))
		{
			GlobalVarUtil.CITY_TOPIC_COVER = map.get("0116");
		}else 
		{
			GlobalVarUtil.CITY_TOPIC_COVER = "http://img.example/img-cfg/pic_city2.png";
		}
		
		if(!StringUtil.isEmpty(map.get("0110")))
		{
			GlobalVarUtil.ORIGINAL_URL_TAG = map.get("0110");
		}else 
		{
			GlobalVarUtil.ORIGINAL_URL_TAG = "原文链接";
		}
		
		if(!StringUtil.isEmpty(map.get("0111")))
		{
			GlobalVarUtil.SCORE_TASKS_URL = map.get("0111");
		}else 
		{
			GlobalVarUtil.SCORE_TASKS_URL = "http://203.0.113.10:4000/site/group-up-plan.html";
		}
		/* 分享标题 */
		if(!StringUtil.isEmpty(map.get("0080")))
		{
			GlobalVarUtil.TITLE_SHARE_SUBJECT_3X = map.get("0080");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_SUBJECT_3X = "分享焙刻专题";
		} 
		if(!StringUtil.isEmpty(map.get("0112")))
		{
			GlobalVarUtil.EDITOR_CHOICE_TAG = map.get("0112");
		}else 
		{
			GlobalVarUtil.EDITOR_CHOICE_TAG = "编辑推荐";
		}
		
		if(!StringUtil.isEmpty(map.get("0113")))
		{
			GlobalVarUtil.USE_PACT_URL = map.get("0113");
		}else 
		{
			GlobalVarUtil.USE_PACT_URL = "http://share.example";
		}
		
		if(!StringUtil.isEmpty(map.get("0117")))
		{
			GlobalVarUtil.ALL_COVER = map.get("0117");
		}else 
		{
			GlobalVarUtil.ALL_COVER = "http://img.example/img-cfg/pic_everyone.jpg";
		}
		
		String home_subject_count = map.get("0118");
		// The fallback of 10 applies to both missing and malformed values, and setValues() uses
		// the same literal.
		if (!StringUtil.isEmpty(home_subject_count))
		{
			try
			{
				GlobalVarUtil.HOME_SUBJECT_COUNT = Integer.parseInt(home_subject_count);
			} catch (Exception e)
			{
				GlobalVarUtil.HOME_SUBJECT_COUNT = 10;
			}
		} else
		{
			GlobalVarUtil.HOME_SUBJECT_COUNT = 10;
		}
		
		if(!StringUtil.isEmpty(map.get("0123")))
		{
			GlobalVarUtil.EVERY_DAY_BUY_COVER = map.get("0123");
		}else 
		{
			GlobalVarUtil.EVERY_DAY_BUY_COVER = "http://img.example/img-cfg/pic_value.jpg";
		}
		
		// These flags stay as strings and are never parsed here, so any non-empty text, such as
		// "0" or "yes", is stored as given. The fallback is "1".
		if(!StringUtil.isEmpty(map.get("0122")))
		{
			GlobalVarUtil.OPEN_TAOBAOKE_WAY = map.get("0122");
		}else 
		{
			GlobalVarUtil.OPEN_TAOBAOKE_WAY = "1";
		}
		
		if(!StringUtil.isEmpty(map.get("0124")))
		{
			GlobalVarUtil.IS_ENABLE_OUTSIDE_ANALYNC = map.get("0124");
		}else 
		{
			GlobalVarUtil.IS_ENABLE_OUTSIDE_ANALYNC = "1";
		}
		
		if(!StringUtil.isEmpty(map.get("0119")))
		{
			GlobalVarUtil.USER_V_MARK = map.get("0119");
		}else 
		{
			GlobalVarUtil.USER_V_MARK = "V用户";
		}
		
		
		if(!StringUtil.isEmpty(map.get("0126")))
		{
			GlobalVarUtil.IS_SHOW_EVERY_DAY_BUY = map.get("0126");
		}else 
		{
			GlobalVarUtil.IS_SHOW_EVERY_DAY_BUY = "1";
		}
		if(!StringUtil.isEmpty(map.get("0129")))
		{
			GlobalVarUtil.TITLE_SHARE_PRODUCT_SUBJECT_3X = map.get("0129");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_PRODUCT_SUBJECT_3X = "这个焙刻好货专题很精彩：";
		}
		if(!StringUtil.isEmpty(map.get("0130")))
		{
			GlobalVarUtil.TITLE_SHARE_PRODUCT_DETAIL_3X = map.get("0130");
		}else 
		{
			GlobalVarUtil.TITLE_SHARE_PRODUCT_DETAIL_3X = "了解下这个好货：";
		}
		// Keys "0131", "0132", "0134" and "0135" have no fallback, so an empty or missing value
		// leaves the field untouched. setValues() never assigns these fields either, so they keep
		// whatever the program last gave them.
		if(!StringUtil.isEmpty(map.get("0131")))
		{
			GlobalVarUtil.LAUNCH_COVER_URL = map.get("0131");
		}
		if(!StringUtil.isEmpty(map.get("0132")))
		{
			GlobalVarUtil.LAUNCH_COVER_UPDATE_TIME = map.get("0132");
		}
		if(!StringUtil.isEmpty(map.get("0134")))
		{
			GlobalVarUtil.RECIPE_SUBJECT_ID = map.get("0134");
		}
		if(!StringUtil.isEmpty(map.get("0135")))
		{
			GlobalVarUtil.UPLOAD_RECIPE_COVER_DESC = map.get("0135");
		}
		if(!StringUtil.isEmpty(map.get("0136")))
		{
			GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL = map.get("0136");
		}else 
		{
			GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL = "1";
		}
		
		// A new Upgrade replaces the previous one on every call, so version, content and link from
		// an earlier map never carry over. Parts not supplied keep the Upgrade's initial values.
		// setValues() does not touch upgrade.
		GlobalVarUtil.upgrade = new Upgrade();
		if(!StringUtil.isEmpty(map.get(ParamCode.APP_NEWEST_VERSION)))
		{
			String ver = map.get(ParamCode.APP_NEWEST_VERSION);
			String[] vers = ver.split(";");
			// Expects "code;name". "25;2.5.0" sets code 25 and name "2.5.0", and parts beyond two
			// are ignored. If the code part is not an integer, the exception is swallowed before
			// the name is set, so neither is applied.
			if(vers.length >= 2)
			{
				try {
					GlobalVarUtil.upgrade.setCurrentVerCode(Integer.parseInt(vers[0]));
					GlobalVarUtil.upgrade.setCurrentVerName(vers[1]);
				} catch (Exception e) {
				}
				
			}
		}
		
		if(!StringUtil.isEmpty(map.get(ParamCode.APP_UPDATE_CONTENT)))
		{
			// Splits the content on the two-character sequence slash-n and rejoins the pieces with
			// "\r\n". "Fixes/nSpeed" becomes "Fixes", CR LF, "Speed". Text without that sequence
			// passes through as one piece, and no separator goes before the first piece.
			String[] contents = map.get(ParamCode.APP_UPDATE_CONTENT).split("/n");
			String content = "";
			for(int i = 0; i < contents.length; i++)
			{
				if (i == 0) {
					content = contents[i];
				} else {
					content = content + "\r\n" + contents[i];
				}
			}
			GlobalVarUtil.upgrade.setUpdateContent(content);
		}
		
		if(!StringUtil.isEmpty(map.get(ParamCode.APP_DOWNLOAD_LINK)))
		{
			GlobalVarUtil.upgrade.setDownloadUrl(map.get(ParamCode.APP_DOWNLOAD_LINK));
		}
		
		if(!StringUtil.isEmpty(map.get(ParamCode.APP_IS_SHOW_TAG_INTEREST)))
		{
			GlobalVarUtil.IS_SHOW_TAG_INTEREST = map.get(ParamCode.APP_IS_SHOW_TAG_INTEREST);
		}else 
		{
			GlobalVarUtil.IS_SHOW_TAG_INTEREST = "1";
		}
	}
	
	/**
	 * Applies built-in defaults without a map, and is called by getOnlineConfigureValuesFailed
	 * when nothing is cached. The defaults mirror the fallbacks of setValues(map). IDIOGRAPH,
	 * upgrade, the launch-cover fields, RECIPE_SUBJECT_ID and UPLOAD_RECIPE_COVER_DESC are not
	 * assigned and keep their previous values.
	 */
	public void setValues()
	{
		// Both values are read through ApplicationUtil.myContext, which must be set before this
		// runs.
		GlobalVarUtil.DEFAULT_UPDATE_TYPE = ApplicationUtil.myContext.getResources().getString(R.string.default_update_type);
		GlobalVarUtil.UPDATE_TYPE = ApplicationUtil.myContext.getResources().getString(R.string.update_type);
		//设置菜谱默认简介
		GlobalVarUtil.recipe_default_intro = ApplicationUtil.myContext.getResources().getString(R.string.recipe_default_intro);
		//设置原料默认简介
		GlobalVarUtil.material_default_intro = ApplicationUtil.myContext.getResources().getString(R.string.material_default_intro);
		//设置用具默认简介
		GlobalVarUtil.device_default_intro = "或许众所周知，或许太简单，反正没有用具的介绍";
		//无网络提示信息
		GlobalVarUtil.exception_nonet = ConfigurationInfo.exception_nonet;
		
		//服务异常提示信息
		GlobalVarUtil.exception_service = ConfigurationInfo.exception_service;
		
		//网络超时提示信息
		GlobalVarUtil.exception_timeout = ConfigurationInfo.exception_timeout;
		
		//未知异常提示信息
		GlobalVarUtil.exception_unknown = ConfigurationInfo.exception_unknown;
		
		
		// These match the literals in the pager catch of setValues(map), so change both together.
		GlobalVarUtil.RECIPE_PAGER_COUNT = 10;						
		GlobalVarUtil.MATERIAL_PAGER_COUNT = 20;
		GlobalVarUtil.TUTORIAL_PAGER_COUNT = 20;
		GlobalVarUtil.USER_PAGER_COUNT = 20;
		GlobalVarUtil.TOPIC_PAGER_COUNT = 10;
		GlobalVarUtil.COMMENT_PAGER_COUNT = 10;
		GlobalVarUtil.NOTICE_PAGER_COUNT = 10;

		GlobalVarUtil.Share_Summary = myContext.getResources().getString(R.string.share_summary);
		GlobalVarUtil.Share_Url = myContext.getResources().getString(R.string.share_url);
		GlobalVarUtil.Share_Image_Url = myContext.getResources().getString(R.string.share_image_url);
		GlobalVarUtil.compatibility_tip= myContext.getResources().getString(R.string.compatibility_tip);
		// Uses the same per-configuration admin identity as the fallback in setValues(map). An
		// unrecognized configuration publishes a User with nothing assigned.
		User adminUser = new User();
		if(configuration.equals("0"))
		{
			adminUser.id = ConfigurationInfo.Admin_User_Id_Debug;
			adminUser.name = ConfigurationInfo.Admin_User_Name_Debug;
			adminUser.snsInfos = new ArrayList<>();
			FileInfo fileInfo = new FileInfo();
			fileInfo.url = ConfigurationInfo.Admin_User_Photo_Url_Debug;
			adminUser.avatar = fileInfo;				
		}else if(configuration.equals("1"))
		{
			adminUser.id = ConfigurationInfo.Admin_User_Id_Release;
			adminUser.name = ConfigurationInfo.Admin_User_Name_Release;
			adminUser.snsInfos = new ArrayList<>();
			FileInfo fileInfo = new FileInfo();
			fileInfo.url = ConfigurationInfo.Admin_User_Photo_Url_Release;
			adminUser.avatar = fileInfo;				
		}
		GlobalVarUtil.ADMIN_USER = adminUser;
		GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT = ConfigurationInfo.Default_Admin_Message;
		
		if(configuration.equals("0"))
		{
			GlobalVarUtil.TUTORIAL_DEF_COVER_URL = ConfigurationInfo.TUTORIAL_DEF_COVER_URL_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.TUTORIAL_DEF_COVER_URL = ConfigurationInfo.TUTORIAL_DEF_COVER_URL_RELEASE;
		}
		
		GlobalVarUtil.IMG_CUT_WIDTH_COMMENT = ConfigurationInfo.IMG_CUT_WIDTH_COMMENT;
		GlobalVarUtil.IMG_CUT_HEIGHT_COMMENT = ConfigurationInfo.IMG_CUT_HEIGHT_COMMENT;
		
		GlobalVarUtil.IMG_CUT_WIDTH_LETTER = ConfigurationInfo.IMG_CUT_WIDTH_LETTER;
		GlobalVarUtil.IMG_CUT_HEIGHT_LETTER = ConfigurationInfo.IMG_CUT_HEIGHT_LETTER;
		
		if(configuration.equals("0"))
		{
			GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME = ConfigurationInfo.Bucket_Name_Debug;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME = ConfigurationInfo.Bucket_Name_Release;
		}
		GlobalVarUtil.ALIYUN_IMG_AVATAR_SAMPLE_DATA = ConfigurationInfo.ALIYUN_IMG_AVATAR_SAMPLE_DATA;
		GlobalVarUtil.ALIYUN_IMG_MESSAGE_SAMPLE_DATA = ConfigurationInfo.ALIYUN_IMG_MESSAGE_SAMPLE_DATA;
		
		//添加视频
		GlobalVarUtil.ALIYUN_VIDEO_BUCKET_NAME = ConfigurationInfo.Bucket_Name_Video;
		GlobalVarUtil.ALIYUN_VIDEO_SAMPLE_DATA = ConfigurationInfo.ALIYUN_VIDEO_SAMPLE_DATA;
		
		if(configuration.equals("0"))
		{
			GlobalVarUtil.BEIDU_APPKEY = ConfigurationInfo.BAIDU_APPKEY_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.BEIDU_APPKEY = ConfigurationInfo.BAIDU_APPKEY_RELEASE;
		}
		
		GlobalVarUtil.LEN_RECIPE_NAME = ConfigurationInfo.LEN_RECIPE_NAME;
		GlobalVarUtil.LEN_MATERIAL_NAME = ConfigurationInfo.LEN_MATERIAL_NAME;
		GlobalVarUtil.LEN_RECIPE_DESC = ConfigurationInfo.LEN_RECIPE_DESC;
		GlobalVarUtil.LEN_RECIPE_TIP = ConfigurationInfo.LEN_RECIPE_TIP;
		GlobalVarUtil.LEN_RECIPE_STEP_DESC = ConfigurationInfo.LEN_RECIPE_STEP_DESC;
		
		
	
		// These are the same {0} share templates as in setValues(map), and both copies must change
		// together.
		if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_RECIPE = "http://dev.example:4000/site/recipe?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_RECIPE = "http://share.example/recipe?id={0}";
		}
		
		//用具链接
		if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_DEV = "http://dev.example:4000/site/equipment?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_DEV = "http://share.example/equipment?id={0}";
		}
		
		//原料链接
		if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_MATERIAL = "http://dev.example:4000/site/ingredient?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_MATERIAL = "http://share.example/ingredient?id={0}";
		}
		
		//话题链接
		if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_TOPIC = "http://dev.example:4000/site/topic?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_TOPIC = "http://share.example/topic?id={0}";
		}
		
		//教程链接
		if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_TUTORIAL = "http://dev.example:4000/site/tutorial?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_TUTORIAL = "http://share.example/tutorial?id={0}";
		}
		
		//随言连接
		if(configuration.equals("0"))
		{
			GlobalVarUtil.URL_SHARE_NOTE = "http://dev.example:4000/site/post?id={0}";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.URL_SHARE_NOTE = "http://share.example/post?id={0}";
		}
		
		
		GlobalVarUtil.TOPIC_COVER_SCALE = "3;2";
		GlobalVarUtil.RECOMMEND_TOPIC_COVER_SCALE = "300;200";
		
		GlobalVarUtil.TITLE_SHARE_RECIPE = "分享来自焙刻的烘焙配方";
		GlobalVarUtil.TITLE_SHARE_TUTORIAL = "分享来自焙刻的烘焙教程";
		GlobalVarUtil.TITLE_SHARE_MATERIAL = "分享来自焙刻的烘焙原料";
		GlobalVarUtil.TITLE_SHARE_DEV = "分享来自焙刻的烘焙用具";
		GlobalVarUtil.TITLE_SHARE_TOPIC = "分享来自焙刻的精彩话题";
		GlobalVarUtil.TITLE_SHARE_NOTE = "分享来自焙刻的精彩帖子";
		GlobalVarUtil.TITLE_SHARE_EVENT = "分享来自焙刻的活动";
		GlobalVarUtil.TITLE_SHARE_SUBJECT_3X = "分享焙刻专题";
		
		GlobalVarUtil.RECIPE_COVER_SCALE = "1;1";
		GlobalVarUtil.RECIPE_SUBJECT_COVER_SCALE = "1;1";
		GlobalVarUtil.MATERIAL_COVER_SCALE = "1;1";
		
		/** LEN 随言 评论*/
		GlobalVarUtil.LEN_NOTE = ConfigurationInfo.LEN_NOTE;
		GlobalVarUtil.LEN_COMMENT = ConfigurationInfo.LEN_COMMENT;
		
		GlobalVarUtil.RECIPE_LIST_COVER_SCALE= "64;30";
		/** 随言默认封面*/
		if(configuration.equals("0"))
		{
			GlobalVarUtil.NOTE_COVER_URL = ConfigurationInfo.NOTE_COVER_URL_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.NOTE_COVER_URL = ConfigurationInfo.NOTE_COVER_URL_RELEASE;
		}
		/** 话题结束时间条间隔*/
		GlobalVarUtil.TOPIC_ENDTIME_SHOW = 7;

		GlobalVarUtil.SUBJECT_LIST_COVER_SCALE= "64;30";
		
		if(configuration.equals("0"))
		{
			GlobalVarUtil.GROUP_UP_URL = ConfigurationInfo.GROUP_UP_URL_DEBUG;
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.GROUP_UP_URL = ConfigurationInfo.GROUP_UP_URL_RELEASE;
		}
		//面包机标识
		GlobalVarUtil.TOASTER_MARK = "面包机";
		
		
		if(configuration.equals("0"))
		{
			GlobalVarUtil.NO_SCORE_GOODS_URL = "http://img.example/img-cfg/ic_no_goods.png";
		}else if(configuration.equals("1"))
		{
			GlobalVarUtil.NO_SCORE_GOODS_URL = "http://img.example/img-cfg/ic_no_goods.png";
		}
		GlobalVarUtil.NO_SCORE_GOODS_DESC = "暂无积分商品，敬请期待";
		/** 跳转网页*/
		GlobalVarUtil.NO_HREF = "http://img.example/img-cfg/no-href.png";
		/** 面包机倒计时时间*/
		GlobalVarUtil.TOASTER_COUNTDOWN_TIME = 5;
		/** 面包机recive时间*/
		GlobalVarUtil.TOASTER_BLUETOOTH_RECIVER_TIME = 2;
		 /** 配料单添加动画播放时长 */
		GlobalVarUtil.ADD_SHOW_TIME = 5;
		/** 推荐菜谱分页*/
		GlobalVarUtil.RECOMMAND_RECIPE_PAGER = 1;
		/** 话题封面地址*/
		GlobalVarUtil.TOPIC_COVER_URL = ConfigurationInfo.TOPIC_COVER_URL;	
		/** 图片裁剪最大限制宽度*/ 
		GlobalVarUtil.IMAGE_CROP_REQWIDTH = 800;
		/** 原料单位*/
		GlobalVarUtil.MATERIALS_UNIT_DEFAULT = "适量,少许,一小撮";
		GlobalVarUtil.MATERIALS_UNIT_NUMBER = "克,毫升,个,颗,滴,茶匙,小勺,大勺,杯";
		GlobalVarUtil.RECIPE_UNIT = "个,寸,寸方形,份,人份,块,片,条,克";
		/** 笔记 列表页 显示为 320 * 320 */
		GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI = "@320w_320h";
		/** 笔记 详情页 显示为 800 * 800 */
		GlobalVarUtil.NOTE_IMAGE_SUFFIX = "@800w_800h";
		/** 笔记 详情页 显示为 大图 （用于查看） 1000 * 1000*/
		GlobalVarUtil.NOTE_IMAGE_DETAIL_SUFFIX = "@1000w_1000h";
		
		GlobalVarUtil.STEP_IMAGE_SUFFIX = "@320w_320h";
		GlobalVarUtil.STEP_IMAGE_SUFFIX_IN_WIFI = "@800w_800h";
		
		/** 商城相关页面容量设置
		 * 每页商品的数量
		 */
		GlobalVarUtil.GOODS_PAGE_COUNT = ConfigurationInfo.GOODS_PAGE_COUNT;
		/**
		 * 商品广告图的宽高
		 */
		GlobalVarUtil.GOODS_AD_WIDTH  = ConfigurationInfo.GOODS_AD_WIDTH;
		GlobalVarUtil.GOODS_AD_HEIGHT  = ConfigurationInfo.GOODS_AD_HEIGHT;
		
		GlobalVarUtil.ALIYUN_IMAGE_URL_HEADER = "http://cdn.example";
		
		/** 完善菜谱默认封面*/
		GlobalVarUtil.COMPLETE_RECIPE_COVER = "http://img.example/img-cfg/cover_Intelligent_recipe.png";
		
		GlobalVarUtil.CITY_TOPIC_COVER = "http://img.example/img-cfg/pic_city2.png";
		
		GlobalVarUtil.ORIGINAL_URL_TAG = "原文链接";
		
		GlobalVarUtil.SCORE_TASKS_URL = "http://203.0.113.10:4000/site/group-up-plan.html";
		
		GlobalVarUtil.EDITOR_CHOICE_TAG = "编辑推荐";
		GlobalVarUtil.USE_PACT_URL = "http://share.example";
		GlobalVarUtil.ALL_COVER = "http://img.example/img-cfg/pic_everyone.jpg";
		GlobalVarUtil.HOME_SUBJECT_COUNT = 10;
		GlobalVarUtil.EVERY_DAY_BUY_COVER = "http://img.example/img-cfg/pic_value.jpg";
		GlobalVarUtil.OPEN_TAOBAOKE_WAY = "1";
		GlobalVarUtil.IS_ENABLE_OUTSIDE_ANALYNC = "1";
		GlobalVarUtil.USER_V_MARK = "V用户";
		GlobalVarUtil.IS_SHOW_EVERY_DAY_BUY = "1";
		GlobalVarUtil.TITLE_SHARE_PRODUCT_SUBJECT_3X = "这个焙刻好货专题很精彩：";
		GlobalVarUtil.TITLE_SHARE_PRODUCT_DETAIL_3X = "了解下这个好货：";
		GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL = "1";
		GlobalVarUtil.IS_SHOW_TAG_INTEREST = "1";
	}

	/**
	 * Reads the cache that getOnlineConfigureValuesFailed uses, for callers without an instance.
	 * It takes the configuration from the given context's resources, picks the matching preference
	 * key, parses the JSON and returns the ParamCode.APP_DOWNLOAD_LINK entry. It returns "" when
	 * nothing is cached, when the configuration is neither "0" nor "1", or when the link is
	 * missing or empty. It never writes GlobalVarUtil.
	 */
	public static String getDownUrl(Context context)
	{
		String url = "";
		String configuration = context.getResources().getString(R.string.configuration);
		String onlineConfigure = null;
		if(configuration.equals("0"))
		{
			SharedPreferences sp = context.getSharedPreferences("OnlineConfigure", Context.MODE_PRIVATE);
			onlineConfigure = sp.getString("OnlineConfigure_debug", "");
		}else if(configuration.equals("1"))
		{
			SharedPreferences sp = context.getSharedPreferences("OnlineConfigure", Context.MODE_PRIVATE);
			onlineConfigure = sp.getString("OnlineConfigure", "");
		}
		if(!StringUtil.isEmpty(onlineConfigure))
		{
			// The map is parsed afresh on each call, and nothing is kept between calls.
			Map<String, String> map = new Gson().fromJson(onlineConfigure, new TypeToken<Map<String, String>>() {}.getType());
			if(!StringUtil.isEmpty(map.get(ParamCode.APP_DOWNLOAD_LINK)))
			{
				url = map.get(ParamCode.APP_DOWNLOAD_LINK);
			}
		}
		return url;
	}
}
