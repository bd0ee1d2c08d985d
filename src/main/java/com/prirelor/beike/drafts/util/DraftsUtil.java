/*
 * Converts stored comment, note and recipe drafts from JSON text into beikeInterface3 objects and
 * writes each result back through BusinessDao. Each of the three static methods follows the same
 * path. It loads a draft list and parses each draft's JSON with org.json to test for a marker key.
 * It then maps the same text with Gson onto a mapping class and copies the fields into a fresh
 * interface object, with empty placeholders for maps and files the draft lacks. Finally it calls
 * the matching update method, keyed by the draft's id.
 */
package com.prirelor.beike.drafts.util;

import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Device;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RefData;
import com.prirelor.beikeInterface3.Step;
import com.prirelor.beikeInterface3.Tag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DraftsUtil {
	/** 转换草稿数据 */
	public static void commentDraftsTransform(){
		// Drafts are handled in list order. Both the marker check and the catch below use break,
		// so the first failing draft ends the method and every later draft stays unconverted. For
		// example, with drafts A, B, C where B lacks "images", only A is updated.
		List<MyDraft> draft=BusinessDao.getCommentDraftList();
		for (int i = 0; i < draft.size(); i++) {
			try {
				JSONObject jsonString = new JSONObject(draft.get(i).getContent());
				// isNull is true both when "images" is absent and when it holds JSON null. Content
				// that is not a JSON object makes the constructor above throw, which lands in the
				// catch.
				if( jsonString.isNull("images")){
					break;
				}
				// The same content is parsed again, this time by Gson into CommentMapping, whose
				// getters supply every field copied below.
				CommentMapping commentMapping=new Gson().fromJson(draft.get(i).getContent(), CommentMapping.class);
				Comment comment=new Comment();
				comment.content=commentMapping.getContent();
				comment.contentId=commentMapping.getContentId();
				comment.id=commentMapping.getId();
				// A missing image list becomes an empty list, so comment.images is never null
				// after conversion; originalImages below follows the same rule.
				List<FileInfo> images = new ArrayList<FileInfo>();
				if(commentMapping.getImages()!=null){
					for (int j = 0; j < commentMapping.getImages().size(); j++) {
						FileInfo fileInfo=new FileInfo();
						fileInfo.height=commentMapping.getImages().get(j).getHeight();
						fileInfo.id=commentMapping.getImages().get(j).getId();
						fileInfo.name=commentMapping.getImages().get(j).getName();
						fileInfo.size=commentMapping.getImages().get(j).getSize();
						fileInfo.url=commentMapping.getImages().get(j).getUrl();
						fileInfo.width=commentMapping.getImages().get(j).getWidth();
						images.add(fileInfo);
					}
				}
				comment.images=images;
				comment.originalCommentId=commentMapping.getOriginalCommentId();
				comment.originalContent=commentMapping.getOriginalContent();
				comment.originalUserId=commentMapping.getOriginalUserId();
				comment.originalUserName=commentMapping.getOriginalUserName();
				List<FileInfo> originaImages = new ArrayList<FileInfo>();
				if(commentMapping.getOriginalImages()!=null){
					for(int j = 0; j < commentMapping.getOriginalImages().size(); j++) {
						FileInfo fileInfo=new FileInfo();
						fileInfo.height=commentMapping.getOriginalImages().get(j).getHeight();
						fileInfo.id=commentMapping.getOriginalImages().get(j).getId();
						fileInfo.name=commentMapping.getOriginalImages().get(j).getName();
						fileInfo.size=commentMapping.getOriginalImages().get(j).getSize();
						fileInfo.url=commentMapping.getOriginalImages().get(j).getUrl();
						fileInfo.width=commentMapping.getOriginalImages().get(j).getWidth();
						originaImages.add(fileInfo);
					}
				}
				comment.originalImages=originaImages;
				comment.timestamp=commentMapping.getTimestamp();
				// ext is set to an empty map instead of being left unset.
				comment.ext=new HashMap<String, String>();
				// The update is keyed by the id of the stored draft entry, not by comment.id read
				// from the JSON.
				BusinessDao.updateMyCommentDraft(draft.get(i).getId(), comment);
			} catch (Exception e) {
				// Any parse or copy failure stops the whole loop; drafts before this one have
				// already been passed to updateMyCommentDraft.
				e.printStackTrace();
				break;
			}
		}
	}
	/** 转换草稿数据 */
	public static void noteDraftsTransform() {
		List<MyDraft> draft = BusinessDao.getNoteDraftList();
		for (int i = 0; i < draft.size(); i++) {
			try {
				JSONObject jsonString = new JSONObject(draft.get(i).getContent());
				// Note drafts use "contentItems" as the marker. The first draft where it is absent
				// or null ends the loop, as in the comment conversion.
				if( jsonString.isNull("contentItems")){
					break;
				}
				NoteMapping noteMapping=new Gson().fromJson(draft.get(i).getContent(), NoteMapping.class);
				Note note=new Note();
				note.id=noteMapping.getId();
				note.cityCode=noteMapping.getCityCode();
				// The creator comes from the global user info, not from the draft JSON.
				note.creator=GlobalVarUtil.USERINFO;
				note.title=noteMapping.getTitle();
				note.createDt=noteMapping.getCreateDt();
				note.originalUrl=noteMapping.getOriginalUrl();
				note.cityCode=noteMapping.getCityCode();
				// Starts from NoteUtil's empty RefData and overwrites only id and type when the
				// draft has ref data, so refDataInfo is always set.
				RefData refData=NoteUtil.getEmptyRefData();
				if(noteMapping.getRefDataInfo()!=null){
					refData.id=noteMapping.getRefDataInfo().getId();
					refData.type=noteMapping.getRefDataInfo().getType();
				}
				note.refDataInfo=refData;
				List<Tag> tags= new ArrayList<Tag>();
				if(null!=noteMapping.getTags()){
					for (int j = 0; j < noteMapping.getTags().size(); j++) {
						Tag tag=new Tag();
						// Each tag's cover is always a new empty FileInfo; only id, name, type and
						// topicType come from the draft.
						tag.cover=new FileInfo();
						tag.id=noteMapping.getTags().get(j).getId();
						tag.name=noteMapping.getTags().get(j).getName();
						tag.type=noteMapping.getTags().get(j).getType();
						tag.topicType= noteMapping.getTags().get(j).getTopicType();
						tags.add(tag);
					}
				}
				note.tags=tags;
				List<ContentItem> contentItems=new  ArrayList<ContentItem>();
				if(noteMapping.getContentItems()!=null){
					for (int j = 0; j < noteMapping.getContentItems().size(); j++) {
						ContentItem  contentItem=new ContentItem();
						contentItem.text=noteMapping.getContentItems().get(j).getText();
						contentItem.type =noteMapping.getContentItems().get(j).getType();
						contentItem.videoUrl=noteMapping.getContentItems().get(j).getVideoUrl();
						// Both files are created for every item, so a text-only item still carries
						// two empty FileInfo objects rather than nulls.
						FileInfo image=new FileInfo();
						FileInfo videoCover=new FileInfo();
						if(noteMapping.getContentItems().get(j).getImage()!=null){
							image.height=noteMapping.getContentItems().get(j).getImage().getHeight();
							image.id=noteMapping.getContentItems().get(j).getImage().getId();
							image.name=noteMapping.getContentItems().get(j).getImage().getName();
							image.size=noteMapping.getContentItems().get(j).getImage().getSize();
							image.url=noteMapping.getContentItems().get(j).getImage().getUrl();
							image.width=noteMapping.getContentItems().get(j).getImage().getWidth();
						}
						if(noteMapping.getContentItems().get(j).getVideoCover()!=null){
							videoCover.height=noteMapping.getContentItems().get(j).getVideoCover().getHeight();
							videoCover.id=noteMapping.getContentItems().get(j).getVideoCover().getId();
							videoCover.name=noteMapping.getContentItems().get(j).getVideoCover().getName();
							videoCover.size=noteMapping.getContentItems().get(j).getVideoCover().getSize();
							videoCover.url=noteMapping.getContentItems().get(j).getVideoCover().getUrl();
							videoCover.width=noteMapping.getContentItems().get(j).getVideoCover().getWidth();
						}
						contentItem.image=image;
						contentItem.videoCover=videoCover;
						contentItems.add(contentItem);
					}
				}
				note.contentItems=contentItems;
				note.ext=new HashMap<String, String>();
				// The ref data is passed to the update separately, alongside the note that also
				// holds it.
				BusinessDao.updateMyNoteDraft(draft.get(i).getId(), note, note.refDataInfo);
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
	}
	/** 转换草稿数据 */
	public static void recipeDraftsTransform() {
		// Recipe drafts keep the recipe fields and the steps in two separate JSON strings, which
		// are parsed independently below.
		List<MyRecipeDraft> draft = BusinessDao.getMyRecipeDraft();
		for (int i = 0; i < draft.size(); i++) {
			try {
				JSONObject recipeJsonString = new JSONObject(draft.get(i).getRecipeContent());
				
				// "materialGroups" is the marker here; if it is absent or null, the loop ends and
				// later recipe drafts are left unconverted.
				if (recipeJsonString.isNull("materialGroups")) {
					break;
				}
				RecipeMapping recipeMapping = new Gson().fromJson(draft.get(i).getRecipeContent(), RecipeMapping.class);
				Recipe recipe = new Recipe();
				recipe.id = recipeMapping.getId();
				// The author comes from the global user info, not from the draft.
				recipe.author = GlobalVarUtil.USERINFO;
				recipe.code = recipeMapping.getCode();
				recipe.description = recipeMapping.getDescription();
				recipe.ext = new HashMap<String, String>();
				recipe.intro = recipeMapping.getIntro();
				recipe.publishedTime = recipeMapping.getPublishedTime();
				recipe.videoUrl = recipeMapping.getVideoUrl();
				recipe.tip = recipeMapping.getTip();
				recipe.lesscount = recipeMapping.getLesscount();
				recipe.quantity = recipeMapping.getQuantity();
				recipe.unit = recipeMapping.getUnit();
				recipe.isIntelligent = recipeMapping.isIntelligent();
				recipe.sourceUrl = recipeMapping.getSourceUrl();
				recipe.isOutside = recipeMapping.isOutside();
				recipe.name = recipeMapping.getName();
				List<Tag> tags = new ArrayList<Tag>();
				if (null != recipeMapping.getTags()) {
					for (int j = 0; j < recipeMapping.getTags().size(); j++) {
						Tag tag = new Tag();
						tag.cover = new FileInfo();
						tag.id = recipeMapping.getTags().get(j).getId();
						tag.name = recipeMapping.getTags().get(j).getName();
						tag.type = recipeMapping.getTags().get(j).getType();
						tag.topicType = recipeMapping.getTags().get(j).getTopicType();
						tags.add(tag);
					}
				}
				recipe.tags = tags;
				FileInfo cover = new FileInfo();
				if (recipeMapping.getCover() != null) {
					cover.height = recipeMapping.getCover().getHeight();
					cover.id = recipeMapping.getCover().getId();
					cover.name = recipeMapping.getCover().getName();
					cover.size = recipeMapping.getCover().getSize();
					cover.url = recipeMapping.getCover().getUrl();
					cover.width = recipeMapping.getCover().getWidth();
				}
				recipe.cover = cover;
				List<Device> devices = new ArrayList<Device>();
				if (recipeMapping.getDevs() != null) {
					for (int j = 0; j < recipeMapping.getDevs().size(); j++) {
						Device device = new Device();
						// Only the name is copied from each draft device; ext, thumbnail and
						// images start empty. Devices whose name StringUtil reports as empty are
						// dropped.
						device.ext = new HashMap<String, String>();
						device.thumbnail = new FileInfo();
						device.images = new ArrayList<FileInfo>();
						device.name=recipeMapping.getDevs().get(j).name;
						if(!StringUtil.isEmpty(device.name)){
							devices.add(device);
						}
					}
				}
				recipe.devs = devices;
				List<MaterialGroup> materialGroups = new ArrayList<MaterialGroup>();
				if (recipeMapping.getMaterialGroups() != null) {
					for (int j = 0; j < recipeMapping.getMaterialGroups().size(); j++) {
						// A group is added even when every one of its materials is filtered out,
						// so it can end up with an empty materials list.
						MaterialGroup materialGroup = new MaterialGroup();
						materialGroup.groupid = recipeMapping.getMaterialGroups().get(j).getGroupid();
						materialGroup.groupname = recipeMapping.getMaterialGroups().get(j).getGroupname();
						List<Material> materials = new ArrayList<Material>();
						if (recipeMapping.getMaterialGroups().get(j).getMaterials() != null) {
							for (int k = 0; k < recipeMapping.getMaterialGroups().get(j).getMaterials().size(); k++) {
								Material material = new Material();
								material.aliasList = new ArrayList<String>();
								material.ext = new HashMap<String, String>();
								material.thumbnail = new FileInfo();
								material.images = new ArrayList<FileInfo>();
								material.name = recipeMapping.getMaterialGroups().get(j).getMaterials().get(k).getName();
								material.quantity = recipeMapping.getMaterialGroups().get(j).getMaterials().get(k).getQuantity();
								material.unit = recipeMapping.getMaterialGroups().get(j).getMaterials().get(k).getUnit();
								material.remark = recipeMapping.getMaterialGroups().get(j).getMaterials().get(k).getRemark();
								// Materials with an empty name are skipped, while their quantity,
								// unit and remark are discarded with them.
								if(!StringUtil.isEmpty(material.name)){
									
									materials.add(material);
								}
							}
						}
						materialGroup.materials = materials;
						materialGroups.add(materialGroup);
					}
				}
				recipe.materialGroups = materialGroups;
				List<Step> steps = new ArrayList<Step>();
				// The TypeToken tells Gson to build a list of StepMapping from the separate step
				// string. A null result leaves the step list empty rather than failing.
				List<StepMapping> stepsMappings = new Gson().fromJson(draft.get(i).getStepContent(),new TypeToken<ArrayList<StepMapping>>() {}.getType());
				if (stepsMappings != null) {
					for (int j = 0; j < stepsMappings.size(); j++) {
						Step step = new Step();
						step.id = stepsMappings.get(j).getId();
						step.ordinal = stepsMappings.get(j).getOrdinal();
						step.recipeId = stepsMappings.get(j).getRecipeId();
						step.text = stepsMappings.get(j).getText();
						if (stepsMappings.get(j).getPhoto() != null) {
							FileInfo photo = new FileInfo();
							photo.height = stepsMappings.get(j).getPhoto().getHeight();
							photo.id = stepsMappings.get(j).getPhoto().getId();
							photo.name = stepsMappings.get(j).getPhoto().getName();
							photo.size = stepsMappings.get(j).getPhoto().getSize();
							photo.url = stepsMappings.get(j).getPhoto().getUrl();
							photo.width = stepsMappings.get(j).getPhoto().getWidth();
							step.photo = photo;
						}else{
							step.photo=new FileInfo();
						}
						if (stepsMappings.get(j).getVideo() != null) {
							FileInfo video = new FileInfo();
							video.height = stepsMappings.get(j).getVideo().getHeight();
							video.id = stepsMappings.get(j).getVideo().getId();
							video.name = stepsMappings.get(j).getVideo().getName();
							video.size = stepsMappings.get(j).getVideo().getSize();
							video.url = stepsMappings.get(j).getVideo().getUrl();
							video.width = stepsMappings.get(j).getVideo().getWidth();
							step.video = video;
						}else{
							step.video=new FileInfo();
						}
						if (stepsMappings.get(j).getVoice() != null) {
							FileInfo voice = new FileInfo();
							voice.height = stepsMappings.get(j).getVoice().getHeight();
							voice.id = stepsMappings.get(j).getVoice().getId();
							voice.name = stepsMappings.get(j).getVoice().getName();
							voice.size = stepsMappings.get(j).getVoice().getSize();
							voice.url = stepsMappings.get(j).getVoice().getUrl();
							voice.width = stepsMappings.get(j).getVoice().getWidth();
							step.voice = voice;
						}else{
							step.voice=new FileInfo();
						}
						// A step is kept when its text or any one of its photo, voice or video
						// names is non-empty. For example, a step with blank text and a photo
						// named "p.jpg" is kept, but one with blank text and no media is dropped.
						if(!StringUtil.isEmpty(step.text)||!StringUtil.isEmpty(step.photo.name)||!StringUtil.isEmpty(step.voice.name)||!StringUtil.isEmpty(step.video.name)){
							steps.add(step);
						}
					}
				}
				// The filtered steps are passed beside the recipe rather than set on it. The draft
				// id is read straight from the package-visible field of MyRecipeDraft.
				BusinessDao.updateMyRecipeDraf(draft.get(i).id, recipe, steps);
			} catch (Exception e) {
				// As in the other conversions, one failing draft stops the loop for all drafts
				// after it.
				e.printStackTrace();
				break;
			}
			
		}
	}
}
