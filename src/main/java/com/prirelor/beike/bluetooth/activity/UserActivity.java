/*
 * Edits a baking program as a drag-sortable list of step groups. Each group is a list of
 * ProgramStep objects sharing one execution order, its first element is the head, and group 0
 * holds the bread weight. initValue reads default and user steps, baking temperatures and ids from
 * the intent, attaches the adapter and drag controller to the static actionGroups list, groups the
 * user steps and requests action templates from the server. Add, move and remove are exposed
 * through static wrappers, and each keeps execOrder equal to the group's position. Saving flattens
 * the groups, totals the durations and sends every step after the first as a program action.
 */
package com.prirelor.beike.bluetooth.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.dslv.DragSortListView;
import com.prirelor.beike.component.dslv.DragSortListView.DropListener;
import com.prirelor.beike.component.dslv.DragSortListView.RemoveListener;
import com.prirelor.beikeInterface.ActionTemplate;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.DevModel;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.ProgramAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionDragController;
import unnamed.ActionGroupAdapter;
import unnamed.ActivityCallback;
import unnamed.GroupActionListener;
import unnamed.GroupDropListener;
import unnamed.GroupRemoveListener;
import unnamed.ProgramStep;
import unnamed.SaveProgramCallback;
import unnamed.TemplateClickListener;
import unnamed.TemplateFetchCallback;

public class UserActivity extends BaseActivity implements OnClickListener
{

	/**
	 * addAction recomputes this as the group count + 1 before checking the limit of 15, and
	 * removeGroup decrements it.
	 */
	private static int stepCount = 0;
	/**
	 * Static, so its contents outlive any one instance and are shared with callers of
	 * getActionGroups; the total-time code reads each group's first element as its head.
	 */
	private static List<List<ProgramStep>> actionGroups = new ArrayList<List<ProgramStep>>();
	/**
	 * Rebuilt from actionGroups in group order by rebuildFlatActions and handed to buildProgram on
	 * save.
	 */
	private static List<ProgramStep> flatActions = new ArrayList<ProgramStep>();
	/**
	 * Holds three baking temperatures from the intent, or 110, 120 and 130 when the intent does
	 * not carry exactly three; index 1 fills heater steps whose template temperature is 0.
	 */
	private static List<Integer> bakingTemps = new ArrayList<Integer>();
	private static List<ActionTemplate> templates = new ArrayList<ActionTemplate>();
	private ActionGroupAdapter adapter;
	
	private RelativeLayout contentLayout, loadingLayout,finishLayout ;
	private LinearLayout startLayout,middleLayout, topLayout,
			actionOneLayout, lowTempLayout, highTempLayout, bottomLayout;
	private Button templateButton;
	private DragSortListView listView;
	private TextView totalTimeText;
	private Button loadDefaultButton, saveButton;
	/**
	 * When useTemplateOnce is set, the next addAction takes its values from this template instead
	 * of the one it is given.
	 */
	private ActionTemplate templateOverride;
	public ActivityCallback callback = new ActivityCallback(this);
	private boolean useTemplateOnce = false;

	private List<ProgramStep> defaultActions = new ArrayList<ProgramStep>();
	private List<ProgramStep> userActions = new ArrayList<ProgramStep>();
	/**
	 * These stay empty strings unless the intent carries listDefault; then they take the intent
	 * extras, which are null when absent.
	 */
	private String recipeId = "", deviceId = "", programId = "";
	private DropListener dropListener = new GroupDropListener(this);
	private RemoveListener removeListener = new GroupRemoveListener(this);

	/**
	 * These static accessors take the activity and give helper classes access to its private
	 * fields and inherited context.
	 */
	public static Context getActivityContext(UserActivity activity)
	{
		return activity.myContext;
	};

	public static Activity getActivity(UserActivity activity)
	{
		return activity.myActivity;
	};

	public static RelativeLayout getContentLayout(UserActivity activity)
	{
		return activity.contentLayout;
	}

	public static RelativeLayout getLoadingLayout(UserActivity activity)
	{
		return activity.loadingLayout;
	}
	
	public static RelativeLayout getFinishLayout(UserActivity activity)
	{
		return activity.finishLayout;
	}
	
	/**
	 * Returns the static list itself, so callers see and change the same groups that the adapter
	 * was given.
	 */
	public static List getActionGroups()
	{
		return actionGroups;
	}

	public static List getFlatActions()
	{
		return flatActions;
	}

	public static ActionGroupAdapter getAdapter(UserActivity activity)
	{
		return activity.adapter;
	}

	/**
	 * Removes the group, recounts the total time from the remaining heads and renumbers, so every
	 * step's execOrder again matches its group index.
	 */
	private void removeGroup(int position)
	{
		stepCount--;
		actionGroups.remove(position);
		updateTotalTime();
		renumberGroups();
	}

	public static void removeGroup(UserActivity activity, int position)
	{
		activity.removeGroup(position);
	}

	/**
	 * The group is read from the adapter before removal. A drop onto position 0 is refused with a
	 * toast so the weight group stays first. For example, moving group 3 to position 1 inserts it
	 * at 1, and renumbering gives the old groups 1 and 2 the orders 2 and 3.
	 */
	private void moveGroup(int oldPosition, int newPosition)
	{
		List<ProgramStep> tempGroup = (List<ProgramStep>) adapter
				.getItem(oldPosition);
		if (newPosition == 0)
		{
			ViewUtil.showToast(this, "步骤不可以在面包重量之前");
			return;
		}
		actionGroups.remove(oldPosition);
		actionGroups.add(newPosition, tempGroup);
		renumberGroups();
	}

	public static void moveGroup(UserActivity activity, int oldPosition,
			int newPosition)
	{
		activity.moveGroup(oldPosition, newPosition);
	}

	private void addAction(int position, ActionTemplate template)
	{
		// With 14 groups stepCount becomes 15 and the add goes ahead; with 15 groups it becomes 16
		// and is rejected, so the list never grows past 15 groups.
		stepCount = actionGroups.size() + 1;
		if (stepCount > 15)
		{
			ViewUtil.showToast(this, "最大步骤为15帧");
			return;
		}
		List<ProgramStep> newGroup = new ArrayList<ProgramStep>();
		ProgramStep head = new ProgramStep();
		head.setHead(true);
		newGroup.add(head);
		newGroup.get(0).setIndex(stepCount);
		// execOrder is the current group count, which is the index the new group gets when it is
		// appended below.
		newGroup.get(0).setExecOrder(actionGroups.size());
		newGroup.get(0).setOpenTime(template.openTime);
		newGroup.get(0).setExecCycle(template.execCycle);
		newGroup.get(0).setTplId(template.id);

		// On the override path the start time is 0, the duration is 30 and the other values come
		// from templateOverride if it is set; the flag is cleared even when the override is null.
		if (useTemplateOnce)
		{
			if (templateOverride != null)
			{
				newGroup.get(0).setAction(templateOverride.action);
				newGroup.get(0).setStartTime(0);
				newGroup.get(0).setDuration(30);
				newGroup.get(0).setOpenTime(templateOverride.openTime);
				newGroup.get(0).setExecCycle(templateOverride.execCycle);
				newGroup.get(0).setTemperature(templateOverride.temperature);
				newGroup.get(0).setName(templateOverride.name);
			}
			useTemplateOnce = false;
		} else
		{
			newGroup.get(0).setAction(template.action);
			newGroup.get(0).setName(template.name);

			// Action 0 at list position 0 gets start time 750, and at any other position a
			// duration of 30. Action 1 gets 30. Action 2 gets 30 and its template temperature, or
			// bakingTemps index 1 when that is 0 (120 with the defaults). Any other action keeps
			// only the fields set above.
			switch (template.action)
			{
			case 0:
				if (position == 0)
				{
					newGroup.get(0).setStartTime(750);
				} else
				{
					newGroup.get(0).setDuration(30);
				}
				break;
			case 1:
				// 和面

				newGroup.get(0).setDuration(30);
				break;
			case 2:
				// 加热棒
				newGroup.get(0).setDuration(30);
				if (template.temperature == 0)
				{
					newGroup.get(0).setTemperature(bakingTemps.get(1));
				} else
				{
					newGroup.get(0).setTemperature(template.temperature);
				}
				break;
			}
		}

		// The group is always appended at the end, whatever the position, and the list scrolls to
		// it; the total time is not recounted here.
		actionGroups.add(newGroup);
		adapter.notifyDataSetChanged();
		listView.setSelection(actionGroups.size() - 1);
	}

	public static void addAction(UserActivity activity, int position,
			ActionTemplate template)
	{
		activity.addAction(position, template);
	}

	private void saveBakingProgram(BakingProgram program)
	{
		// The save runs asynchronously, and its result goes to SaveProgramCallback, which wraps
		// this activity's callback.
		SaveProgramCallback callback = new SaveProgramCallback(this.callback,
				myActivity);
		ApplicationUtil.serverProxy.begin_saveBakingProgram(
				GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, recipeId, program,
				TermUtil.getCtx(myActivity), callback);
	}

	/**
	 * The time is in minutes: 135 gives 需2小时15分钟, 45 gives 需45分钟, 60 gives 需1小时0分钟.
	 */
	private String formatDuration(int time)
	{
		String duration = "需";

		if (time >= 60)
		{

			duration += time / 60 + "小时";

		}
		duration += time % 60 + "分钟";
		return duration;
	}

	public static void refreshTotalTime(UserActivity activity)
	{
		activity.updateTotalTime();
	}

	/**
	 * Clears the three button rows and adds one inflated button per template, placed by action.
	 * Action 0 goes to the high row and action 1 to the action row. Action 2 goes to the low row
	 * for 25 to 42, and to the high row for 50 to 70 or 0. A heater template at, say, 45, or any
	 * action above 2, gets no button.
	 */
	private void showTemplates(List<ActionTemplate> templates)
	{

		actionOneLayout.removeAllViews();
		lowTempLayout.removeAllViews();
		highTempLayout.removeAllViews();

		for (int i = 0; i < templates.size(); i++)
		{
			LayoutInflater inflater = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.template_button, null);
			Button button = (Button) layout.findViewById(R.id.btn_template);

			switch (templates.get(i).action)
			{
			case 0:
				button.setText(templates.get(i).name);
				button.setTextSize(16);
				button.setOnClickListener(new TemplateClickListener(this,
						templates.get(i)));
				highTempLayout.addView(layout);
				break;
			case 1:
				button.setText(templates.get(i).name);
				button.setTextSize(16);
				button.setOnClickListener(new TemplateClickListener(this,
						templates.get(i)));
				actionOneLayout.addView(layout);
				break;
			case 2:
				button.setText(templates.get(i).name);
				button.setTextSize(16);
				button.setOnClickListener(new TemplateClickListener(
						this, templates.get(i)));
				if (templates.get(i).temperature >= 25 && templates.get(i).temperature <= 42)
				{
					lowTempLayout.addView(layout);
				} else if (templates.get(i).temperature >= 50 && templates.get(i).temperature <= 70)
				{
					highTempLayout.addView(layout);
				} else if (templates.get(i).temperature == 0)
				{
					highTempLayout.addView(layout);
					
				}
				break;
			}
		}
	}

	/**
	 * Stores the caller's list object itself as the static template list.
	 */
	public static void setTemplates(List templates)
	{
		UserActivity.templates = templates;
	};

	public static List getTemplates()
	{
		return templates;
	};

	public static void showTemplates(UserActivity activity, List templates)
	{
		activity.showTemplates(templates);
	}

	/**
	 * Rebuilds actionGroups from a flat list. A step with execOrder 0 always starts a group; any
	 * other step joins the last group when its order equals that group's head, and otherwise
	 * starts a new one. Orders 0, 1, 1, 2 become [0], [1, 1], [2]. The first step must have order
	 * 0, because a nonzero order looks up the last group, which fails on an empty list.
	 */
	private void loadActions(List<ProgramStep> program)
	{
		for (int i = 0; i < program.size(); i++)
		{
			System.out.println("---->" + program.get(i).getExecOrder());
		}
		System.out.println("----------------------");

		// The list is cleared rather than replaced, so the list object given to the adapter is the
		// one that gets refilled.
		actionGroups.clear();

		// 按执行顺序把步骤分组
		for (ProgramStep step : program)
		{
			List<ProgramStep> tempList = new ArrayList<ProgramStep>();
			if (step.getExecOrder() == 0)
			{
				tempList.add(step);
				actionGroups.add(tempList);
				continue;
			}

			if (step.getExecOrder() == actionGroups
					.get(actionGroups.size() - 1).get(0).getExecOrder())
			{
				actionGroups.get(actionGroups.size() - 1).add(step);
				continue;
			}
			tempList.add(step);
			actionGroups.add(tempList);
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Flattens the groups in order, then stores in the first step's duration the sum of the
	 * durations of later head-flagged steps with action below 3, and renumbers index from 0. For
	 * example, weight, mix 30 and heat 40 leave 70 in the weight step. At least one group is
	 * needed, since flatActions.get(0) is read.
	 */
	private void rebuildFlatActions()
	{
		int totalTime = 0;
		flatActions.clear();
		// 扁平化数组
		for (List<ProgramStep> group : actionGroups)
		{
			for (ProgramStep step : group)
			{
				flatActions.add(step);
				// Checking size() > 1 right after the add excludes only the first flattened step.
				if (flatActions.size() > 1 && step.getHeadFlag() != 0 && step.getAction() < 3)
				{
					totalTime += step.getDuration();
				}
			}
		}
		flatActions.get(0).setDuration(totalTime);
		for (int i = 0; i < flatActions.size(); i++)
		{
			flatActions.get(i).setIndex(i);
		}
	}

	/**
	 * Step 0 is not sent as an action; its start time becomes the program weight. With one step or
	 * fewer an empty BakingProgram is returned, which onClick avoids by checking the size first.
	 */
	private BakingProgram buildProgram(List<ProgramStep> programSteps)
	{
		BakingProgram program = new BakingProgram();
		List<ProgramAction> actions = new ArrayList<ProgramAction>();
		if (programSteps.size() > 1)
		{
			for (int i = 1; i < programSteps.size(); i++)
			{
				ProgramAction action = new ProgramAction();
				action.tplId = programSteps.get(i).getTplId();
				action.execOrder = programSteps.get(i).getExecOrder();
				action.action = programSteps.get(i).getAction();
				action.startTime = programSteps.get(i).getStartTime();
				action.duration = programSteps.get(i).getDuration();
				action.openTime = programSteps.get(i).getOpenTime();
				action.execCycle = programSteps.get(i).getExecCycle();
				action.temperature = programSteps.get(i).getTemperature();
				action.name = programSteps.get(i).getName();
				action.temperatureChoice = new ArrayList<>();
				actions.add(action);
			}
			program.weight = programSteps.get(0).getStartTime();
			program.actions = actions;
			program.userId = GlobalVarUtil.USERINFO.id;
			program.devModelInfo = new DevModel();
			program.devModelInfo.cover = new FileInfo();
			program.devModelInfo.id = deviceId;
			program.id = programId;
			program.ext = new HashMap<>();
			return program;
		} else
		{
			return program;
		}
	}

	/**
	 * 从服务器获取动作模板
	 */
	private void fetchTemplates()
	{
		// Asynchronous request that passes deviceId; the reply is delivered to
		// TemplateFetchCallback, which wraps this activity's callback.
		TemplateFetchCallback callback = new TemplateFetchCallback(
				this.callback, myActivity);
		ApplicationUtil.serverProxy.begin_getActionTemplate(
				GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "", deviceId,
				TermUtil.getCtx(myActivity), callback);
	}

	/**
	 * 重新统计总时间
	 */
	private void updateTotalTime()
	{
		// Adds the head duration of each group after the first whose head flag is set and whose
		// action mod 6 is 0, 1 or 2, then displays the sum; for example, heads of 30 and 45
		// minutes show 需1小时15分钟.
		int totalTime = 0;
		// Group 0 is the weight step, whose duration holds the total that the last save stored.
		for (int i = 1; i < actionGroups.size(); i++)
		{
			if (actionGroups.get(i).get(0).getHeadFlag() != 0)
			{
				switch (actionGroups.get(i).get(0).getAction() % 6)
				{
				case 0:
					totalTime += actionGroups.get(i).get(0).getDuration();
					break;
				case 1:
					totalTime += actionGroups.get(i).get(0).getDuration();
					break;
				case 2:
					totalTime += actionGroups.get(i).get(0).getDuration();
					break;
				}
			}
		}
		totalTimeText.setText(formatDuration(totalTime) + "");
	}

	/**
	 * Every step in group i gets execOrder i, which is the key loadActions uses to group steps
	 * again.
	 */
	private void renumberGroups()
	{
		// 先要对步骤的groups进行重新编号
		// 重新设定步骤
		for (int i = 0; i < actionGroups.size(); i++)
		{
			for (int j = 0; j < actionGroups.get(i).size(); j++)
			{
				actionGroups.get(i).get(j).setExecOrder(i);
			}
		}

	}

	@Override
	public void initValue()
	{

		// The other extras are read only when listDefault is present; without it both step lists
		// stay empty.
		if (getIntent().hasExtra("listDefault"))
		{
			defaultActions = (List<ProgramStep>) getIntent()
					.getSerializableExtra("listDefault");
			userActions = (List<ProgramStep>) getIntent().getSerializableExtra(
					"listUserDefined");
			List<String> tempList = new ArrayList<String>();
			tempList = (List<String>) getIntent()
					.getSerializableExtra("listBaking");
			bakingTemps.clear();
			// Only a list of exactly three entries is used, each parsed with parseInt; any other
			// size falls back to 110, 120 and 130.
			if (tempList.size() == 3)
			{
				bakingTemps.add(Integer.parseInt(tempList.get(0)));
				bakingTemps.add(Integer.parseInt(tempList.get(1)));
				bakingTemps.add(Integer.parseInt(tempList.get(2)));
			} else
			{
				bakingTemps.add(110);
				bakingTemps.add(120);
				bakingTemps.add(130);
			}
			recipeId = getIntent().getStringExtra("recipeId");
			deviceId = getIntent().getStringExtra("deviceId");
			programId = getIntent().getStringExtra("programId");
		}

		contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_reset_loading);
		finishLayout = (RelativeLayout) findViewById(R.id.rl_finish);

		startLayout = (LinearLayout) findViewById(R.id.ll_start);

		middleLayout = (LinearLayout) findViewById(R.id.ll_middle);

		topLayout = (LinearLayout) findViewById(R.id.ll_top);

		actionOneLayout = (LinearLayout) findViewById(R.id.ll_action_one);
		lowTempLayout = (LinearLayout) findViewById(R.id.ll_temperature_low);
		highTempLayout = (LinearLayout) findViewById(R.id.ll_temperature_high);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

		templateButton = (Button) findViewById(R.id.btn_custom);
		listView = (DragSortListView) this.findViewById(R.id.lst_action);

		totalTimeText = (TextView) findViewById(R.id.tv_total_time);
		loadDefaultButton = (Button) findViewById(R.id.btn_load_default);
		saveButton = (Button) findViewById(R.id.btn_save);

		// Control attachment
		adapter = new ActionGroupAdapter(this, actionGroups, listView,
				bakingTemps);
		// The adapter is given the static actionGroups and bakingTemps lists themselves, which is
		// why later code changes them in place.
		adapter.setActionListener(new GroupActionListener(this, null));

		ActionDragController controller = new ActionDragController(this, listView,
				adapter);

		// 是否允许侧滑移除
		controller.setRemoveEnabled(true);
		// 是否允许移动排序
		controller.setSortEnabled(true);
		// 拖拽初始化
		controller.setDragInitMode(1);
		// 删除条目
		controller.setRemoveMode(0);

		// The same controller acts both as the float view manager and as the touch listener.
		listView.setFloatViewManager(controller);
		listView.setOnTouchListener(controller);

		listView.setDropListener(dropListener);
		listView.setRemoveListener(removeListener);
		listView.setAdapter(adapter);

		// 第一次 清除 步骤上数据
		actionGroups.clear();
		// Resetting the static state is needed because it survives from any earlier instance of
		// this screen.
		stepCount = 0;
		contentLayout.setVisibility(View.VISIBLE);
		// Only the user-defined steps are shown at start; the defaults are loaded through the
		// load-default button.
		loadActions(userActions);

		// 加载模板，结果通过回调返回
		fetchTemplates();
	}

	@Override
	public void bindEvent()
	{
		finishLayout.setOnClickListener(this);
		templateButton.setOnClickListener(this);
		loadDefaultButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
	}

	/**
	 * requestWindowFeature must come before setContentView, and the view lookups in initValue need
	 * the content view to be set first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_user);
		initValue();
		bindEvent();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		// Retrying the template request shows the content again and hides the loading layout.
		case R.id.rl_reset_loading:

			fetchTemplates();
			contentLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			break;
		case R.id.rl_finish:
			finish();
			break;
		case R.id.btn_load_default:

			List<ProgramStep> tempDefaultList = new ArrayList<ProgramStep>();
			// Each default step goes through copy() into a new list, so loadActions is never
			// handed defaultActions itself.
			for (int i = 0; i < defaultActions.size(); i++)
			{
				ProgramStep step = new ProgramStep();
				step = defaultActions.get(i).copy();
				tempDefaultList.add(step);
			}
			loadActions(tempDefaultList);

			break;
		case R.id.btn_save:
			// Flattening also writes the total time into the first step before the program is
			// built.
			rebuildFlatActions();
			// More than one step is needed because buildProgram sends every step except the first.
			if (flatActions.size() > 1)
			{
				saveBakingProgram(buildProgram(flatActions));
			} else
			{
				ViewUtil.showToast(myActivity, "没有配方动作数据，无法保存");
			}
			break;

		}
	}

}
