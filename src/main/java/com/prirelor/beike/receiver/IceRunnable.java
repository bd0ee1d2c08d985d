/*
 * Builds the Ice properties from string resources, replaces any existing communicator, then sets
 * both proxies before reporting success. Only checkedCast contacts the server; the old-interface
 * proxy is merely copied from its string form. The specific Ice catches come before
 * Ice.LocalException, their superclass, so each failure gets its own code.
 */
package com.prirelor.beike.receiver;

import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.util.ConfigurationInfo;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrxHelper;

/**
 * Creates the Ice communicator with the default locator and both server proxies, then reports to
 * LaunchActivity's handler: 10057 when connected, 10058 refused, 10059 timeout, 10060 other Ice
 * failure, 10061 any other failure.
 */
public class IceRunnable implements Runnable {

	private Handler myHandler;

	public IceRunnable(Handler handler) {
		this.myHandler = handler;
	}

	@Override
	public void run() {
		try {
			Ice.InitializationData data = new Ice.InitializationData();
			data.properties = Ice.Util.createProperties();
			String pkg = ApplicationUtil.myContext.getString(R.string.Ice_Package_beikeInterface);
			// Maps both Slice modules to the one package named in resources, where Ice looks for
			// their generated classes.
			data.properties.setProperty("Ice.Package.beikeInterface", pkg);
			data.properties.setProperty("Ice.Package.beikeInterface3", pkg);
			data.properties.setProperty("Ice.Override.Timeout", ApplicationUtil.myContext.getString(R.string.Ice_Override_Timeout));
			data.properties.setProperty("Ice.Trace.Network", ApplicationUtil.myContext.getString(R.string.Ice_Trace_Network));
			data.properties.setProperty("Ice.Default.Locator", ApplicationUtil.Ice_Default_Locator);
			// Destroying the previous communicator keeps a retry from leaving its connections
			// open; proxies made from it stop working, so both proxy fields are reassigned below.
			if (ApplicationUtil.ICE_COMMUNICATOR != null) {
				ApplicationUtil.ICE_COMMUNICATOR.destroy();
			}
			ApplicationUtil.ICE_COMMUNICATOR = Ice.Util.initialize(data);
			ApplicationUtil.ICE_APPINTFPRX = AppIntfPrxHelper.checkedCast(ApplicationUtil.ICE_COMMUNICATOR.stringToProxy(GlobalVarUtil.iceProxy));
			com.prirelor.beikeInterface.AppIntfPrxHelper old = new com.prirelor.beikeInterface.AppIntfPrxHelper();
			old.__copyFrom(ApplicationUtil.ICE_COMMUNICATOR.stringToProxy(ConfigurationInfo.ICE_PROXY_OLD));
			ApplicationUtil.serverProxy = old;
			myHandler.sendEmptyMessage(10057);
		} catch (Ice.ConnectionRefusedException e) {
			e.printStackTrace();
			myHandler.sendEmptyMessage(10058);
		} catch (Ice.TimeoutException e) {
			e.printStackTrace();
			myHandler.sendEmptyMessage(10059);
		} catch (Ice.LocalException e) {
			e.printStackTrace();
			myHandler.sendEmptyMessage(10060);
		} catch (Exception e) {
			e.printStackTrace();
			myHandler.sendEmptyMessage(10061);
		}
	}
}
