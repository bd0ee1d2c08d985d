/*
 * Lets the user edit a recipe's ordered list of steps, each holding text and a photo, in a
 * drag-sortable list. The list comes in through the launching intent, or starts as two blank
 * steps, and the adapter shares the same list object. Adding, dragging, removing, photo picks and
 * text edits each change myList and then call the adapter's update. Photos come from
 * PhotoSelectorActivity: request 7992 appends one new step per photo, and request 7993 replaces
 * the photo of the step whose position the handler stored in updatePosition before launching the
 * picker.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.NewUploadStepsAdapter;
import com.prirelor.beike.bean.EditRecipeCotentKey;
import com.prirelor.beike.component.dslv.DragSortController;
import com.prirelor.beike.component.dslv.DragSortListView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.PhotoOperate;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Step;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description 创建食谱步骤页面
 */

public class UploadStepActivity extends BaseActivity implements View.OnClickListener 
{
	private RelativeLayout rlBack;
	private RelativeLayout rlSave;
	private RelativeLayout rlAddStep;
	private RelativeLayout rlAddMoreStep;
	private RelativeLayout rlAdjust;
	private RelativeLayout rlAdjustFinish;
	private DragSortListView myListView;
	private NewUploadStepsAdapter myAdapter;
	/**
	 * Shared with the adapter: each handler below changes this list in place and then calls
	 * myAdapter.update(myList), so list index and row position stay in step.
	 */
	private List<Step> myList = new ArrayList<Step>();
	//点击更新步骤图片，记录对应的列表位置
	private int updatePosition = -1;
	/**
	 * Given to the adapter, which sends message 10083 with a row position to ask for a new photo
	 * for that step.
	 */
	private UIHandler myHandler = new UIHandler();
	
	//相册路径
	private String album = "beike";
	//图片操作类
	PhotoOperate photoOperate = new PhotoOperate(this);
	
	/**
	 * When the system rebuilds this screen from saved state, no layout is set up; the screen
	 * closes and the app restarts from LaunchActivity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		//Activity被系统重建时，结束当前页并重新从启动页进入
		if (savedInstanceState == null)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_upload_step);
			init();
		}
		else
		{
			// Null is passed so no saved state is restored into an activity that is about to
			// finish.
			super.onCreate(null);
			finish();
			
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue()
	{
		// An absent extra gives null, and an empty list is treated the same way; both fall through
		// to the two default steps.
		myList = (List<Step>) getIntent().getSerializableExtra(GlobalVarUtil.INTENT_KEY_STEP_LIST);
		//加载默认的两条记录
		if(myList == null || myList.size() == 0)
		{
			myList = new ArrayList<Step>();
			// photo, video, voice and text are all set to non-null values, so later code such as
			// the save filter can read step.photo.name without a null check.
			for(int i = 0; i < 2; i++)
			{
				Step step = new Step();
				step.photo = new FileInfo();
				step.photo.url = "";
				step.video = new FileInfo();
				step.voice = new FileInfo();
				step.text = new String();
				myList.add(step);
			}
		}
		
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlSave = (RelativeLayout) findViewById(R.id.rl_save);
		rlAddStep = (RelativeLayout) findViewById(R.id.rl_add_step);
		rlAddMoreStep = (RelativeLayout) findViewById(R.id.rl_add_more_step);
		rlAdjust = (RelativeLayout) findViewById(R.id.rl_adjust_steps);
		rlAdjustFinish = (RelativeLayout) findViewById(R.id.rl_adjust_finish);
		
		myListView = (DragSortListView) findViewById(R.id.lv_steps);
	}

	@Override
	public void bindEvent()
	{
		// One controller serves as both float view manager and touch listener, so touches on a
		// row's handle start the drag that the list reports to onDrop.
		DragSortController mController = buildController(myListView);
		myListView.setFloatViewManager(mController);
		myListView.setOnTouchListener(mController);
		myListView.setDragEnabled(true);
		myListView.setDropListener(onDrop);
		myListView.setRemoveListener(onRemove);
		
		myAdapter = new NewUploadStepsAdapter(myActivity, myList, myHandler);
		myListView.setAdapter(myAdapter);
		
		rlBack.setOnClickListener(this);
		rlSave.setOnClickListener(this);
		rlAddStep.setOnClickListener(this);
		rlAddMoreStep.setOnClickListener(this);
		rlAdjust.setOnClickListener(this);
		rlAdjustFinish.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId())
		{
			case R.id.rl_back:
			{
				myActivity.finish();
				overridePendingTransition(0,R.anim.out_to_bottom);
				break;
			}
			case R.id.rl_save:
			{
				//去掉文字和图片都为空的步骤列表
				List<Step> steps = new ArrayList<Step>();
				for(int i = 0; i < myList.size(); i++)
				{
					// A step is kept if it has text or a photo name. For example, steps [text
					// only, photo only, blank] save as two steps.
					if(!StringUtil.isEmpty(myList.get(i).text) || !StringUtil.isEmpty(myList.get(i).photo.name))
					{
						steps.add(myList.get(i));
					}
				}
				
				//回传步骤数据
				Intent intentResult = new Intent();
				// The cast is needed because putExtra takes a Serializable; the ArrayList built
				// above implements it.
				intentResult.putExtra(GlobalVarUtil.INTENT_KEY_STEP_LIST, (Serializable)steps);
				myActivity.setResult(RESULT_OK, intentResult);
				myActivity.finish();
				overridePendingTransition(0,R.anim.out_to_bottom);
				break;
			}
			case R.id.rl_adjust_finish:
			{
				//调整完成
				myAdapter.updateIsAdjust(false);
				// Exactly one of the two buttons stays visible, so adjust mode is toggled on and
				// off by the same screen area.
				rlAdjust.setVisibility(View.VISIBLE);
				rlAdjustFinish.setVisibility(View.GONE);
				break;
			}
			case R.id.rl_add_step:
			{
				//添加一行步骤
				Step step = new Step();
				step.photo = new FileInfo();
				step.photo.url = "";
				step.video = new FileInfo();
				step.voice = new FileInfo();
				step.text = new String();
				myList.add(step);
				
				if(myAdapter != null)
				{
					myAdapter.update(myList);
				}
				else
				{
					myAdapter = new NewUploadStepsAdapter(myActivity, myList, myHandler);
					myListView.setAdapter(myAdapter);
				}
				break;
			}
			case R.id.rl_add_more_step:
			{
				Intent intentAddImageStep = new Intent(myActivity, PhotoSelectorActivity.class);
				// Up to nine photos may be picked; addStepPhoto turns each photo that compresses
				// into a new step of its own.
				intentAddImageStep.putExtra("key_max", 9);
				intentAddImageStep.putExtra("key_camera_file", "step_original.jpg");
				intentAddImageStep.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
				intentAddImageStep.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				// The result is handled under case 7992 in onActivityResult.
				startActivityForResult(intentAddImageStep, 7992);
				overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				
				break;
			}
			case R.id.rl_adjust_steps:
			{
				//调整步骤
				myAdapter.updateIsAdjust(true);
				rlAdjust.setVisibility(View.GONE);
				rlAdjustFinish.setVisibility(View.VISIBLE);
				break;
			}
			default:
				break;
		}
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		MobclickAgent.onPageStart("UploadStepActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		MobclickAgent.onPageEnd("UploadStepActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Cancelled or failed results are ignored for every request code, so the list is left as
		// it was.
		if(resultCode == RESULT_OK)
		{
			List<PhotoModel> photos = null;
			switch (requestCode)
			{
				//为步骤添加多张图片
				case 7992:
				{
					if(data != null && data.getExtras() != null)
					{
						photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
		    			if(photos != null && !photos.isEmpty())
		    			{
		    				List<String> paths = new ArrayList<String>();
		    				for(int i = 0; i < photos.size(); i++)
		    				{
		    					try
		    					{
		    						String photoPath = photos.get(i).getOriginalPath();
		    						File photoFile = new File(photoPath);
		    						//若存在该图片
			    					if(photoFile.exists())
		    						{
		    							// Only the compressed copy's path is kept. A null return
		    							// or an exception skips that photo with a toast while the
		    							// other photos go on.
		    							File outFile = photoOperate.scal(photoPath);
		    							if(outFile == null)
		    							{
		    								ViewUtil.showShortToast(myActivity, "压缩图片失败");
		    							}
		    							else
		    							{
		    								String savPath = outFile.getAbsolutePath();
		    								paths.add(savPath);
		    							}
		    						}
		    						else
		    						{
		    							ViewUtil.showShortToast(myActivity, "该图片为无效图片，请重新选择");
		    						}
		    					}
		    					catch(Exception e)
		    					{
		    						ViewUtil.showShortToast(myActivity, "压缩图片失败");
		    					}
		    				}
		    				
		    				// If every photo fails, no step is added and the adapter is not
		    				// refreshed.
		    				if(paths.size() > 0)
		    				{
		    					addStepPhoto(paths);
		    				}
		    			}
		    			else
		    			{
		    				System.out.println("未选择图片");
		    			}
					}
					break;
				}
				//重新选择更新单张图片
				case 7993:
				{
					if(data != null && data.getExtras() != null)
					{
						photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
		    			if(photos != null && !photos.isEmpty())
		    			{
		    				//只选择了一张图片
							if(photos.size() == 1)
			    			{
			    				try
			    				{
			    					// Only a single picked photo is used; picking several leaves
			    					// the step unchanged.
			    					String path = photos.get(0).getOriginalPath();
			    					File file = new File(path);
			    					
			    					//若存在该图片
			    					if(file.exists())
			    					{
			    						File outFile = photoOperate.scal(path);
		    							if(outFile == null)
		    							{
		    								ViewUtil.showShortToast(myActivity, "压缩图片失败");
		    							}
		    							else
		    							{
		    								String savPath = outFile.getAbsolutePath();
		    								// This depends on updatePosition, which the handler
		    								// set before it opened the picker for this request.
		    								updateStepPhoto(savPath);
		    							}
			    					}
			    					else
			    					{
			    						ViewUtil.showShortToast(myActivity, "该图片为无效图片，请重新选择");
			    					}
			    				}
			    				catch(Exception e)
			    				{
			    					ViewUtil.showShortToast(myActivity, "压缩图片失败");
			    				}
			    			}
			    			//直接选定多张图片
			    			else
			    			{
			    				System.out.println("直接选定多张图片");
			    			}
		    			}
		    			else
		    			{
		    				System.out.println("未选择图片");
		    			}
					}
					break;
				}
				//修改步骤文字
				case 7994:
				{
					if(data != null)
					{
						String type = data.getStringExtra("key");
						String stepContent = data.getStringExtra("content");
						
						if(!StringUtil.isEmpty(type) && type.equals(EditRecipeCotentKey.key_update_step))
						{
							// -1 is the default for a missing position, so a result without a
							// position changes nothing.
							int position = data.getIntExtra("position", -1);
							if(position!=-1)
							{
								myList.get(position).text = stepContent;
								if(myAdapter != null)
								{
									myAdapter.update(myList);
								}
							}
						}
					}
					break;
				}
				default:
					break;
			}
		}
	}
	
	/**
	 * @discription 构造拖拽控制器
	 */
	public DragSortController buildController(DragSortListView dslv) 
	{
		// 构造拖拽列表的控制器
		DragSortController controller = new DragSortController(dslv);
		// The drag handle and the delete button are views inside each row; a tap on rl_delete
		// removes the row and calls onRemove.
		controller.setDragHandleId(R.id.rl_move);
		controller.setClickRemoveId(R.id.rl_delete);
		controller.setRemoveEnabled(true);
		controller.setSortEnabled(true);
		controller.setDragInitMode(0);
		controller.setRemoveMode(0);
		return controller;
	}
	
	//拖拽后回调处理
	private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() 
	{
		@Override
		public void drop(int from, int to) 
		{
			// The item is removed by reference and then reinserted at to, so to counts positions
			// after the removal. For example, [A,B,C] with drop(0,2) gives [B,C] and then [B,C,A].
			if (from != to) 
			{
				if(myAdapter != null)
				{
					Step item = (Step) myAdapter.getItem(from);
					myList.remove(item);
					myList.add(to, item);
					myAdapter.update(myList);
				}
			}
		}
	};
	
	//移除项目后回调处理
	private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() 
	{
		@Override
		public void remove(int which) 
		{
			if (myAdapter != null)
			{
				// which is a list position, and it matches the index in myList because the adapter
				// shows that same list.
				myList.remove(which);
				myAdapter.update(myList);
			}
		}
	};
	
	private void updateStepPhoto(String path)
	{
		myList.get(updatePosition).photo.name = ImageTools.getFileName(path);
		myList.get(updatePosition).photo.url = "file://" + path;
		Map<String, Integer> size = ImageTools.getImageSize(path);
		myList.get(updatePosition).photo.width = size.get("width");
		myList.get(updatePosition).photo.height = size.get("height");
		
		if(myAdapter != null)
		{
			myAdapter.update(myList);
		}
	}
	
	private void addStepPhoto(List<String> paths)
	{
		for(int i = 0; i < paths.size(); i++)
		{
			// Each path becomes a new step added at the end with empty text, in the order the
			// picker returned the photos.
			Step step = new Step();
			step.photo = new FileInfo();
			step.photo.name = ImageTools.getFileName(paths.get(i));
			step.photo.url = "file://" + paths.get(i);
			Map<String, Integer> size = ImageTools.getImageSize(paths.get(i));
			step.photo.width = size.get("width");
			step.photo.height = size.get("height");
			step.video = new FileInfo();
			step.voice = new FileInfo();
			step.text = new String();
			myList.add(step);
		}
		
		if(myAdapter != null)
		{
			myAdapter.update(myList);
		}
	}
	
	//UI处理
	class UIHandler extends Handler
	{
		@Override
		public void dispatchMessage(Message msg) 
		{
			// The base dispatch runs first, and then this switch acts on the message code.
			super.dispatchMessage(msg);
			switch (msg.what)
			{
				//重新选择更新图片
				case 10083:
				{
					// msg.obj must hold an Integer row position; it is stored so the 7993 result
					// knows which step to update.
					updatePosition = (Integer) msg.obj;
					Intent intent = new Intent(myActivity, PhotoSelectorActivity.class);
					intent.putExtra("key_max", 1);
					intent.putExtra("key_camera_file", "step_original.jpg");
					intent.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivityForResult(intent, 7993);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
					break;
				}
				default:
					break;
			}	
		}
	}
	
	//监听返回键
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		// Only the first press of the back key closes the screen with the slide-down animation,
		// and it then returns false. Repeats, key-up and all other keys go to the default
		// dispatch.
		boolean flag = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) 
		{
			finish();
			overridePendingTransition(0,R.anim.out_to_bottom);
		} 
		else 
		{
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}
}
