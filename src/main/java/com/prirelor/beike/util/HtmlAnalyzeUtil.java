/*
 * Fetches recipe web pages with jsoup and turns three different page layouts into RecipeDetail
 * objects. connectUrl downloads and parses a page, retrying on I/O failure, and the Document it
 * returns is what the three analyze methods take. Each analyzer walks the page by class names, ids
 * and tags. It fills a Recipe with whichever of name, cover, description, author, material groups
 * and tip that layout provides, plus a list of Step objects. Each analyzer wraps its parsing in
 * one try block, and on any exception returns the partly filled result only if steps were already
 * set and non-empty, else null.
 */
package com.prirelor.beike.util;

import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RecipeDetail;
import com.prirelor.beikeInterface3.Step;
import com.prirelor.beikeInterface3.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * html解析
 */
public class HtmlAnalyzeUtil
{
	/**
	 * 取得HTML
	 * */
	public static Document connectUrl(int branch,String url)
	{
		Document document;
		try
		{
			// Each attempt allows 3000 ms. jsoup reports a timeout, a network failure or a bad
			// HTTP status as an IOException, which sends control to the retry logic below.
			Connection connection = Jsoup.connect(url);
			connection.timeout(3000);
			document = connection.get();
			
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// branch counts attempts: each failure recurses with branch+1 until a failure happens
			// with branch at 3 or more, and then null is returned. Starting at 1 gives three
			// attempts (1, 2, 3), while starting at 0 gives four, so callers must handle a null
			// Document.
			if(branch<3)
			{				
				System.out.println("---html解析重连第"+branch+"次");
				document = connectUrl(branch+1, url);
			}
			else
			{
				System.out.println("---html解析连接失败");
				document = null;
			}
		}
		return document;
	}
	
	/**
	 * 根据下厨房HTML解析出菜谱详细内容
	 * @param document
	 * @return RecipeDetail
	 */
	        
	public static RecipeDetail analyzeHtmlByXiachufang(Document document)
	{
		// Created before the try so the catch can inspect steps. notes and tutorials always start
		// as empty lists.
		RecipeDetail recipeDetailInfo = new  RecipeDetail();
		Recipe recipeInfo = new Recipe();
		recipeDetailInfo.notes = new ArrayList<>();
		recipeDetailInfo.tutorials = new ArrayList<>();
		try
		{
			// A null document throws here, and the catch then returns null because steps is still
			// unset. Without a main-panel element, the method returns a detail object whose
			// recipeinfo and steps stay null.
			Element element_main = document.getElementsByClass("main-panel").first();
			if(element_main!=null)
			{
				Element element_title = element_main.getElementsByClass("page-title").first();
				if(element_title!=null)
				{
					recipeInfo.name = element_title.text();
				}
				Element element_block = element_main.getElementsByClass("block").first();
				if(element_block!=null)
				{
					Element element_cover = element_block.getElementsByClass("cover").first();
					if(element_cover!=null)
					{
						Element element_cover_img = element_cover.select("img").first();
						if(element_cover_img!=null)
						{
							FileInfo fileInfo = new FileInfo();
							fileInfo.url = element_cover_img.attr("src");
							recipeInfo.cover = fileInfo;
						}
					}
					
					Element element_desc = element_block.getElementsByClass("desc").first();
					if(element_desc!=null)
					{
						// Works on the element's HTML rather than text(): literal <br> and <p>
						// tags are deleted first, then StringUtil.htmlStringToRemoveTag deals with
						// the remaining markup.
						String desc = element_desc.toString();
						desc = desc.replaceAll("<br>", "");
						desc = desc.replaceAll("<p>", "");
						desc = StringUtil.htmlStringToRemoveTag(desc);
						recipeInfo.description = desc;
					}
					
					Element element_author = element_block.getElementsByClass("author").first();
					// An author is always attached, with an avatar FileInfo and empty ext,
					// snsInfos and tags, even when no author markup exists; in that case name
					// stays unset.
					User user = new User();
					FileInfo userCover = new FileInfo();
					if(element_author!=null)
					{
						Element element_author_information = element_author.getElementsByClass("avatar-link").first();
						if(element_author_information!=null)
						{
							Element element_author_information_cover = element_author_information.getElementsByTag("img").first();
							Element element_author_information_name = element_author_information.getElementsByTag("span").first();
							if(element_author_information_name!=null)
							{
								// A fixed site suffix is appended to the displayed author name.
								user.name = element_author_information_name.text()+"@下厨房";
							}
							if(element_author_information_cover!=null)
							{
								userCover.url = element_author_information_cover.attr("src");
							}
						}
					}
					user.avatar = userCover;
					user.ext = new HashMap<String, String>();
					user.snsInfos = new ArrayList<>();
					user.tags = new ArrayList<String>();
					recipeInfo.author = user;
					
					Element element_material = element_block.getElementsByClass("ings").first();
					Elements element_material_list = element_material.select("tr");
					List<MaterialGroup> materialGroupList = new  ArrayList<MaterialGroup>();
					List<Material> materialList = new  ArrayList<Material>();
					// An unnamed group is seeded first to hold rows that come before any delimiter
					// row. Example: rows a, b, delimiter "Sauce", c give an unnamed group [a, b]
					// and a group "Sauce" holding [c].
					MaterialGroup materialGroup = new MaterialGroup();
					materialGroupList.add(materialGroup);
					for(Element material_item:element_material_list)
					{
						Element material_item_group = material_item.getElementsByClass("delimiter").first();
						Element material_item_name = material_item.getElementsByClass("name").first();
						Element material_item_unit = material_item.getElementsByClass("unit").first();
						if(material_item_group!=null)
						{
							// A delimiter row closes the current group by handing it materialList,
							// then opens a new named group. materialList is nulled so the next
							// material row creates a fresh list instead of adding to the closed
							// group's. Two delimiters in a row leave the group opened by the first
							// one with a null materials list.
							materialGroupList.get(materialGroupList.size()-1).materials =materialList;
							materialList = null;
							MaterialGroup group = new  MaterialGroup();
							group.groupname = material_item_group.text();
							materialGroupList.add(group);
						}
						else
						{
							Material material = new Material();
							material.aliasList = new ArrayList<String>();
							material.images = new ArrayList<FileInfo>();
							material.thumbnail = new FileInfo();
							if(material_item_name!=null)
							{	
								material.name = material_item_name.text();
							}
							if(material_item_unit!=null)
							{
								// splitMaterial cuts text such as "200g" into quantity "200" and
								// unit "g".
								Material m = MaterialUtil.splitMaterial(material_item_unit.text());
								material.quantity = m.quantity;
								material.unit = m.unit;
							}
							// Rows with neither a name nor a quantity, such as a blank table row,
							// are skipped.
							if(StringUtil.isEmpty(material.name)&&StringUtil.isEmpty(material.quantity))
							{
								continue;
							}
							if(materialList == null)
							{
								materialList = new  ArrayList<Material>();
							}
							materialList.add(material);
						}
					}
					// Covers a last row that was a delimiter, so the final group gets an empty
					// list rather than null.
					if(materialList==null)
					{
						materialList = new  ArrayList<Material>();
					}
					// The loop never closes the last group itself, so the still-open list is
					// attached here.
					materialGroupList.get(materialGroupList.size()-1).materials =materialList;
					recipeInfo.materialGroups = materialGroupList;
					 
					// devs is always an empty list. The tip gets the same markup stripping as the
					// description.
					recipeInfo.devs = new ArrayList<>();
					Element element_tip = element_block.getElementsByClass("tip").first();
					if(element_tip!=null)
					{
						String tip = element_tip.toString();
						tip = tip.replaceAll("<br>", "");
						tip = tip.replaceAll("<p>", "");
						tip = StringUtil.htmlStringToRemoveTag(tip);
						recipeInfo.tip = tip;
					}
					// recipeinfo is set before the steps are parsed. A failure during step parsing
					// still leaves it set, but the catch then discards the whole result because
					// steps is unset.
					recipeDetailInfo.recipeinfo = recipeInfo;

		
					Element element_step  = element_block.getElementsByClass("steps").first();
					Elements element_step_list = element_step.getElementsByClass("container");
					List<Step> stepList = new ArrayList<Step>();
					// Each container becomes one Step with empty video and voice FileInfos. Its
					// text comes from the first p and its photo from the first img.
					for(Element element_step_item:element_step_list)
					{
						Element element_step_item_text = element_step_item.select("p").first();
						Element element_step_item_img = element_step_item.select("img").first();
						Step step = new Step();
						step.video = new FileInfo();
						step.voice = new FileInfo();
						if(element_step_item_text!=null)
						{
							step.text = element_step_item_text.text();
						}
						FileInfo stepCover = new FileInfo();
						if(element_step_item_img!=null)
						{
							stepCover.url = element_step_item_img.attr("src");
							
						}
						step.photo = stepCover;
						// A step with neither text nor a photo URL is dropped.
						if(StringUtil.isEmpty(step.text)&&StringUtil.isEmpty(step.photo.url))
						{
							continue;
						}
						stepList.add(step);
					}
					recipeDetailInfo.steps = stepList;
					
					//去除空数据
					Iterator<MaterialGroup> it= materialGroupList.iterator();
					// Removes groups that have no name and no materials, such as the seeded
					// unnamed group when the first row is a delimiter. Named groups are kept even
					// if empty.
					while(it.hasNext())
					{
						MaterialGroup value = it.next();
						if(StringUtil.isEmpty(value.groupname)&&(value.materials==null||value.materials.size()==0))
						{
							it.remove();
						}
					}
				}
			} 
		}
		catch(Exception e)
		{
			// Here steps is assigned only after the step loop, so only a failure in the group
			// cleanup can still let a result be returned.
			if(recipeDetailInfo.steps==null||recipeDetailInfo.steps.size()<=0)
			{
				recipeDetailInfo = null;
			}
		}
		return recipeDetailInfo;
	}
	
	/**
	 * 根据豆果HTML解析出菜谱详细内容
	 * @param document
	 * @return RecipeDetail
	 */
	public static RecipeDetail analyzeHtmlByDouguo(Document document)
	{
		RecipeDetail recipeDetailInfo = new  RecipeDetail();
		Recipe recipeInfo = new Recipe();
		recipeDetailInfo.notes = new ArrayList<>();
		recipeDetailInfo.tutorials = new ArrayList<>();
		
		try
		{
			// A null document returns the empty detail object with recipeinfo and steps null,
			// rather than null. The same happens when no recipe-details element exists.
			if(document!=null)
			{
                Element element_main = document.getElementsByClass("recipe-details").first();
                if(element_main!=null)
                {
                	Element element_box = element_main.getElementsByClass("recibox").first();
                	if(element_box!=null)
                	{
                		Element element_title = element_box.select("h1").first();
                		if(element_title!=null)
                		{
                			recipeInfo.name = element_title.text();
                		}
                		// The cover FileInfo is always set here, with a null url when no img is
                		// found.
                		FileInfo fileCover = new FileInfo();
                		Element element_cover_img = element_box.select("img").first();
                		if(element_cover_img!=null)
                		{
                			fileCover.url = element_cover_img.attr("src");
                		}
                		recipeInfo.cover = fileCover;
                		Element element_desc = element_box.select("p").first();
                		if(element_desc!=null)
                		{
                			recipeInfo.description = element_desc.text();
                		}
                	}

                	Element element_author = element_main.getElementsByClass("recipeby").first();
                	User User_info = new User();
    				if(element_author!=null)
    				{
    					Element element_author_name = element_author.getElementsByClass("flex-1").first();
    					if(element_author_name!=null)
    					{
    						Element element_author_name_span = element_author_name.select("span").first();
    						if(element_author_name_span!=null)
    						{
    							// Cuts the span's length off the end of the block's text. Example:
    							// text "Ann 12 recipes" with span "12 recipes" gives 14 - 10 = 4
    							// characters, so "Ann " followed by the site suffix.
    							User_info.name = element_author_name.text().substring(0,element_author_name.text().length()-element_author_name_span.text().length())+"@豆果美食";
    						}
    						else
    						{
    							User_info.name = element_author_name.text()+"@豆果美食";
    						}
    					}
    				}
                    recipeInfo.author = User_info;

    				Element element_material = element_main.getElementsByClass("foodscd").first();
    				if(element_material!=null)
    				{
    					Elements element_material_list = element_material.select("li");
    					List<MaterialGroup> materialGroupList = new  ArrayList<MaterialGroup>();
    					// Every material goes into one unnamed group; no splitting into groups is
    					// done here.
    					List<Material> materialList = new  ArrayList<Material>();
    					MaterialGroup materialGroup = new MaterialGroup();
    					if(element_material_list!=null)
    					{
    						for(Element element_item:element_material_list)
    						{
    							Material material = new Material();
    							material.aliasList = new ArrayList<String>();
    							material.images = new ArrayList<FileInfo>();
    							material.thumbnail = new FileInfo();
    							// The combined text of every span in the item is taken as the
    							// amount, and the name is the item text with that many characters
    							// cut off the end. Example: "Flour 200g" with span "200g" gives
    							// quantity "200", unit "g" and name "Flour " (10 - 4 = 6
    							// characters).
    							Elements element_item_unit = element_item.select("span");
    							if(element_item_unit!=null)
    							{
    								Material m = MaterialUtil.splitMaterial(element_item_unit.text());
    								material.quantity = m.quantity;
    								material.unit = m.unit;
    								material.name = element_item.text().substring(0,element_item.text().length()-element_item_unit.text().length());
    							}
    							else
    							{
    								material.name = element_item.text();
    							}
    							// An item is kept only if it has a non-empty name; a quantity
    							// alone isn't enough here.
    							if(!StringUtil.isEmpty(material.name))
    							{
    								materialList.add(material);
    							}
    						}
    						materialGroup.materials = materialList;
    						materialGroupList.add(materialGroup);
    					}
    					// materialGroups stays null when there is no foodscd element.
    					recipeInfo.materialGroups = materialGroupList;
    				}
    				Element element_tip = element_main.getElementsByClass("tips").first();
    				if(element_tip!=null)
    				{
    					Element element_tip_content = element_tip.select("p").first();
    					if(element_tip_content!=null)
    					{
    						recipeInfo.tip = element_tip_content.text();
    					}
    				}
    				recipeDetailInfo.recipeinfo = recipeInfo;

    				Element element_step = element_main.getElementsByClass("buzouscd").first();
    				// Created outside the null check, so steps is an empty list rather than null
    				// when the page has no buzouscd element.
    				List<Step> stepList = new ArrayList<Step>();
    				if(element_step!=null)
    				{
    					Elements element_step_list = element_step.select("li");
    					if(element_step_list!=null)
    					{
    						for(Element element_step_item:element_step_list)
    						{
    							Element element_step_item_cover = element_step_item.select("img").first();
    							Element element_step_item_text = element_step_item.select("p").first();
    							Step step = new Step();
    							step.video = new FileInfo();
    							step.voice  = new FileInfo();
    							FileInfo stepCover = new FileInfo();
    							if(element_step_item_cover!=null)
    							{
    								stepCover.url = element_step_item_cover.attr("src");
    							}
    							if(element_step_item_text!=null)
    							{
    								step.text = element_step_item_text.text();
    							}
    							step.photo  = stepCover;
    							
    							if(StringUtil.isEmpty(step.text)&&StringUtil.isEmpty(step.photo.url))
    							{
    								continue;
    							}
    							stepList.add(step);
    						}
    					}
    				}
    				recipeDetailInfo.steps = stepList;
                }
			}
		}
		catch(Exception e)
		{
			// steps is assigned as the last statement of the try, so any exception reaching here
			// finds it null and the method returns null.
			if(recipeDetailInfo.steps==null||recipeDetailInfo.steps.size()<=0)
			{
				recipeDetailInfo = null;
			}
		}
		return recipeDetailInfo;
	}
	
	/**
	 *根据新浪博客HTML解析出菜谱详细内容
	 */
	public static RecipeDetail analyzeHtmlBySina(Document document)
	{
		RecipeDetail recipeDetailInfo = new  RecipeDetail();
		Recipe recipeInfo = new Recipe();
		recipeDetailInfo.notes = new ArrayList<>();
		recipeDetailInfo.tutorials = new ArrayList<>();
		
		try
		{
			// A null document, or a missing layout-base-pllist element, returns the empty detail
			// object with recipeinfo and steps null.
			if(document!=null)
			{
                Element element_main = document.getElementById("layout-base-pllist");
				if(element_main!=null)
				{
					// getElementById on an Element searches only that element's subtree.
					Element element_author = element_main.getElementById("pl-navigation");
					User User_info = new User();
					if(element_author!=null)
					{
						Element element_author_name = element_author.getElementsByClass("user-sort").first();
						if(element_author_name!=null)
						{
							// The author text is trimmed and given the site suffix. An author
							// object is set even when no pl-navigation element exists.
							User_info.name = element_author_name.text().trim()+"@新浪博客";
						}
					}
					recipeInfo.author  = User_info;
					Element element_content_main = element_main.getElementById("layout-content-pllist");
					if(element_content_main!=null)
					{
						Element element_content_all = element_content_main.getElementsByClass("article").first();
						if(element_content_all!=null)
						{
							Element element_title = element_content_all.select("h1").first();
							if(element_title!=null)
							{
								recipeInfo.name = element_title.text();
							}
							Element element_content = element_content_all.getElementsByClass("content").first();
							FileInfo fileCover = new FileInfo();
							// The cover is the first img inside the content's first div, and
							// fileCover keeps a null url if either is missing.
							Element  element_recipe_cover  = element_content.select("div").first();
							if(element_recipe_cover!=null)
							{
								Element element_cover_img = element_recipe_cover.select("img").first();
								if(element_cover_img!=null)
								{
									fileCover.url = element_cover_img.attr("src");
								}
							}
							recipeInfo.cover = fileCover;
							recipeDetailInfo.recipeinfo = recipeInfo;
							
							//正文内容包含img a标签
							Element    element_first_img = element_content.select("img").first();
							// Removes the first img from the live jsoup tree, so it is left out of
							// both the HTML string and imgUrlList built below.
							element_first_img.remove();
							
							// Links are removed together with their text, from the body here and
							// from the hidden part below, so none of it reaches the steps.
							Elements element_remove = element_content.select("a");
							element_remove.remove();
							
							Element  element_content_hide = element_content_main.getElementsByClass("item_hide").first();
							if(element_content_hide!=null)
							{
								Elements  element_remove_hide = element_content_hide.select("a");
								element_remove_hide.remove();
							}
							// The visible and hidden parts are joined into one HTML string in that
							// order, and literal <br> tags are then deleted.
							String htmlString = element_content.html();
							if(element_content_hide!=null)
							{
								htmlString+=element_content_hide.html();
							}
							htmlString = htmlString.replaceAll("<br>", "");
							
							// Image URLs are gathered in the same order, visible part first,
							// skipping any img with an empty src. StringUtil.htmlStringToStepList
							// receives this list together with the HTML string to build the steps.
							List<String> imgUrlList = new ArrayList<String>();
							Elements element_img_list = element_content.select("img");
							if(element_img_list!=null)
							{
								for(Element element_img_item:element_img_list)
								{
									if(element_img_item!=null&&!StringUtil.isEmpty(element_img_item.attr("src")))
									{
										imgUrlList.add(element_img_item.attr("src"));
									}
								}
							}
							Elements element_img_list_hide = element_content_hide!=null ? element_content_hide.select("img") : null;
							if(element_img_list_hide!=null)
							{
								for(Element element_img_item:element_img_list_hide)
								{
									if(element_img_item!=null&&!StringUtil.isEmpty(element_img_item.attr("src")))
									{
										imgUrlList.add(element_img_item.attr("src"));
									}
								}
							}
							
							List<String> materialSecondList = new ArrayList<String>();
							
							// This layout sets no material groups or tip, only author, name, cover
							// and steps.
							List<Step> listStep = StringUtil.htmlStringToStepList(htmlString,imgUrlList);
							recipeDetailInfo.steps = listStep;
							
						}
						else
						{
							// A missing article or content area makes the whole result null,
							// unlike a missing outer element, which returns the empty object.
							recipeDetailInfo = null;
						}
					}
					else
					{
						recipeDetailInfo = null;
					}
				}
			}
		}
		catch(Exception e)
		{
			// steps is assigned as the last statement of the parse, so any exception here finds it
			// null and null is returned.
			if(recipeDetailInfo.steps==null||recipeDetailInfo.steps.size()<=0)
			{
				recipeDetailInfo = null;
			}
		}
		return recipeDetailInfo;
	}
}
