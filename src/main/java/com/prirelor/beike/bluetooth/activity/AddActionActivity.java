/*
 * Shows a form for creating or editing one custom action row in the local myaction SQLite table.
 * onCreate reads the action type from the intent, and in edit mode the row id, then binds the
 * views. onStart labels the fields, hides the ones this type does not use and fills them with
 * fixed values. On the first start in edit mode it also loads the stored row. The save button
 * checks that no numeric field is empty, parses the fields to integers, inserts or updates the row
 * through MyActionDao, then closes the screen.
 */
package com.prirelor.beike.bluetooth.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;

import com.prirelor.beike.dao.MyAction;
import com.prirelor.beike.dao.MyActionDao;
import com.prirelor.beike.util.DBHelper;

public class AddActionActivity extends Activity implements OnClickListener
{
	private Button cancelButton, saveButton;
	private TextView title;
	private EditText start, last, opLast, other, temperature, name;
	private LinearLayout startLayout, lastLayout, opLastLayout,
			otherLayout, temperLayout;
	private TextView nameText, startText, lastText, opLastText, otherText,
			temperText;
	/**
	 * Static, so the type set by the most recently created instance is shared by every instance of
	 * this screen; types 0 to 5 and 8 have their own field layout in onStart.
	 */
	private static int actionType = 0;
	/**
	 * True when the intent's isAdd extra is absent or true; false makes onCreate read the _id
	 * extra and makes save update instead of insert.
	 */
	private boolean isAdd = true;
	/**
	 * Set on the first onStart in edit mode, so later restarts do not reload the row over what the
	 * user has typed.
	 */
	private boolean loaded = false;
	private DBHelper dbHelper;
	/**
	 * Id of the row being edited; assigned only when isAdd is false, and read by the load in
	 * onStart and the update in onClick.
	 */
	public static int actionId = 0;
	/**
	 * Opened only by the edit load or by save, and closed in onDestroy only if one of them ran.
	 */
	private SQLiteDatabase database;

	/**
	 * Indexed by actionType % 6 for the title; the six entries match types 0 to 5.
	 */
	private String[] actionNames =
	{ "休息", "和面", "加热棒", "放果料", "放酵母", "蜂鸣器", };
	/**
	 * Field labels in the order start, duration, open time, cycle, temperature; the empty-field
	 * checks in onClick use the same entries as message prefixes.
	 */
	private String[] hints =
	{ "开始时间:", "动作时长:", "开启时长:", "执行周期:", "温度:" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_action);
		Intent intent = getIntent();
		isAdd = intent.getBooleanExtra("isAdd", true);
		String type = intent.getStringExtra("actionType");
		// parseInt throws NumberFormatException if the actionType extra is missing or not an
		// integer, so the caller must always pass a numeric string.
		actionType = Integer.parseInt(type);

		if (!isAdd)
		{
			String dbId = intent.getStringExtra("_id");
			// Edit mode needs the _id extra as a numeric string for the same reason.
			actionId = Integer.parseInt(dbId);
		}

		cancelButton = (Button) findViewById(R.id.cancel);
		saveButton = (Button) findViewById(R.id.save);
		cancelButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);

		title = (TextView) findViewById(R.id.title);
		nameText = (TextView) findViewById(R.id.tv_action_name);
		name = (EditText) findViewById(R.id.et_action_name);

		startLayout = (LinearLayout) findViewById(R.id.ll_start_time);
		startText = (TextView) findViewById(R.id.tv_start_time);
		start = (EditText) findViewById(R.id.et_start_time);

		lastLayout = (LinearLayout) findViewById(R.id.ll_action_time);
		lastText = (TextView) findViewById(R.id.tv_action_time);
		last = (EditText) findViewById(R.id.et_action_time);

		opLastLayout = (LinearLayout) findViewById(R.id.ll_open_time);
		opLastText = (TextView) findViewById(R.id.tv_open_time);
		opLast = (EditText) findViewById(R.id.et_open_time);

		otherLayout = (LinearLayout) findViewById(R.id.ll_action_cycle);
		otherText = (TextView) findViewById(R.id.tv_action_cycle);
		other = (EditText) findViewById(R.id.et_action_cycle);

		temperLayout = (LinearLayout) findViewById(R.id.ll_temperature);
		temperText = (TextView) findViewById(R.id.tv_temperature);
		temperature = (EditText) findViewById(R.id.et_temperature);

		dbHelper = new DBHelper(ApplicationUtil.myContext);
		// The database's current version (DBHelper) drops this screen's table and no longer creates it.
		dbHelper.open().execSQL("create table if not exists myaction (_id integer primary key autoincrement, data2 integer, data3 integer, data4 integer, data5 integer, data6 integer, data7 integer, name text)");

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (database != null)
		{
			database.close();
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Type 8 has no name of its own: 8 % 6 = 2, so its title reuses the heater entry.
		title.setText("自定义" + actionNames[actionType % 6]);
		startText.setText(hints[0]);
		lastText.setText(hints[1]);
		opLastText.setText(hints[2]);
		otherText.setText(hints[3]);
		temperText.setText(hints[4]);

		// Each case hides the rows the type does not use and writes placeholder values into them,
		// so the empty checks in onClick pass and the stored columns get fixed numbers. For
		// example, type 0 hides start time and temperature and sets both to 0.
		switch (actionType)
		{
		case 0:
			// 休息
			startLayout.setVisibility(View.GONE);
			temperLayout.setVisibility(View.GONE);
			start.setText("0");
			temperature.setText("0");
			break;
		case 1:
			// 和面
			startLayout.setVisibility(View.GONE);
			lastLayout.setVisibility(View.GONE);
			temperLayout.setVisibility(View.GONE);
			start.setText("0");
			last.setText("0");
			temperature.setText("0");
			break;
		case 2:
			// 加热棒
			startLayout.setVisibility(View.GONE);
			lastLayout.setVisibility(View.GONE);
			start.setText("0");
			last.setText("0");
			break;
		// Types 3, 4 and 5 keep only the start time editable and store a duration of 1 with zeros
		// elsewhere.
		case 3:
			// 放果料

			lastLayout.setVisibility(View.GONE);
			opLastLayout.setVisibility(View.GONE);
			otherLayout.setVisibility(View.GONE);
			temperLayout.setVisibility(View.GONE);
			last.setText("1");
			opLast.setText("0");
			other.setText("0");
			temperature.setText("0");
			break;

		case 4:
			// 放酵母
			lastLayout.setVisibility(View.GONE);
			opLastLayout.setVisibility(View.GONE);
			otherLayout.setVisibility(View.GONE);
			temperLayout.setVisibility(View.GONE);
			last.setText("1");
			opLast.setText("0");
			other.setText("0");
			temperature.setText("0");
			break;

		case 5:
			// 蜂鸣器
			lastLayout.setVisibility(View.GONE);
			opLastLayout.setVisibility(View.GONE);
			otherLayout.setVisibility(View.GONE);
			temperLayout.setVisibility(View.GONE);
			last.setText("1");
			opLast.setText("0");
			other.setText("0");
			temperature.setText("0");
			break;
		// Type 8 keeps temperature and name editable and stores start 0, duration 1, open time 0
		// and cycle 0.
		case 8:
			startLayout.setVisibility(View.GONE);
			lastLayout.setVisibility(View.GONE);
			opLastLayout.setVisibility(View.GONE);
			otherLayout.setVisibility(View.GONE);
			start.setText("0");
			last.setText("1");
			opLast.setText("0");
			other.setText("0");
			break;

		// Any other type shows every row with no placeholders.
		default:
			break;
		}
		// 编辑时候
		if (!isAdd && !loaded)
		{
			loaded = true;
			database = dbHelper.open().getDatabase();
			MyActionDao actionDao = new MyActionDao(database);
			MyAction actionInfo = new MyAction();
			// The new MyAction is replaced by the DAO result; data3 to data7 map back to the five
			// fields in the same order that save writes them.
			actionInfo = actionDao.selById(actionId);
			
			// Runs after the switch, so the stored values override its placeholders.
			start.setText(actionInfo.getData3() + "");
			last.setText(actionInfo.getData4() + "");
			opLast.setText(actionInfo.getData5() + "");
			other.setText(actionInfo.getData6() + "");
			temperature.setText(actionInfo.getData7() + "");
			name.setText(actionInfo.getName());
		}
	}

	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.cancel:
			this.finish();
			break;

		case R.id.save:

			// Fields are checked top to bottom and only the first empty one is reported; the name
			// is never checked, so an empty name is saved as an empty string.
			if (start.getText().toString().equals(""))
			{
				ViewUtil.showToast(this, hints[0] + "不允许为空");
				return;
			} else if (last.getText().toString().equals(""))
			{
				ViewUtil.showToast(this, hints[1] + "不允许为空");
				return;
			} else if (opLast.getText().toString().equals(""))
			{
				ViewUtil.showToast(this, hints[2] + "不允许为空");
				return;
			} else if (other.getText().toString().equals(""))
			{
				ViewUtil.showToast(this, hints[3] + "不允许为空");
				return;
			} else if (temperature.getText().toString().equals(""))
			{
				ViewUtil.showToast(this, hints[4] + "不允许为空");
				return;
			} else
			{

				int type = actionType;
				// 数值就可以拿到
				int startValue = Integer.parseInt(start.getText().toString());
				int lastValue = Integer.parseInt(last.getText().toString());
				int openLastValue = Integer
						.parseInt(opLast.getText().toString());
				int otherValue = Integer.parseInt(other.getText().toString());
				int temperatureValue = Integer.parseInt(temperature.getText()
						.toString());
				String nameValue = name.getText().toString();

				// 执行保存
				MyAction actionInfo = new MyAction();
				// data2 holds the type and data3 to data7 hold the five numeric fields, the same
				// layout that onStart reads back.
				actionInfo.setData2(type);
				actionInfo.setData3(startValue);
				actionInfo.setData4(lastValue);
				actionInfo.setData5(openLastValue);
				actionInfo.setData6(otherValue);
				actionInfo.setData7(temperatureValue);
				actionInfo.setName(nameValue);

				// The opened database is kept in the field so onDestroy can close it after finish.
				database = dbHelper.open().getDatabase();
				// 执行插入与更新操作
				if (isAdd)
				{
					MyActionDao actionInfoDao = new MyActionDao(database);
					actionInfoDao.addMyAction(actionInfo);
					ViewUtil.showToast(this, "保存成功");

				} else
				{
					MyActionDao actionInfoDao = new MyActionDao(database);
					// Updates the row whose id was taken from the intent in onCreate.
					actionInfoDao.updata(actionInfo, actionId);
					ViewUtil.showToast(this, "修改成功");

				}
				// Closes the screen after either write; a failed check returns earlier and leaves
				// the form open.
				finish();
			}

			break;

		default:
			break;
		}

	}

}
