package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.ce;
import unnamed.cm;
import unnamed.dq;
import unnamed.fv;
import unnamed.fz;
import unnamed.h;
import unnamed.hh;

/**
 * Client-side helper for the AppIntf operations. Each end_ method finishes one call from the
 * result object passed in, and each plain method forwards to a longer overload that also takes a
 * context map and a flag.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{

	/**
	 * Finishes markReaded, which returns nothing. The operation name passed to h.a must match the
	 * call being finished, so copying this body for another operation means changing that string.
	 */
	@Override
	public void end_markReaded(h __result)
	{
		try
		{
			h.a(__result, this, "markReaded");
			// The flag is read once, before the inner try, so the failure branch and the
			// completion step both go by the same value.
			boolean ok = __result.i();
			try
			{
				// Only the failure branch calls j. When ok is true, control goes straight to g.
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes praise. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_praise(h __result)
	{
		try
		{
			h.a(__result, this, "praise");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes removeFans. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_removeFans(h __result)
	{
		try
		{
			h.a(__result, this, "removeFans");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes reportNote. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_reportNote(h __result)
	{
		try
		{
			h.a(__result, this, "reportNote");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveBakingProgram. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_saveBakingProgram(h __result)
	{
		try
		{
			h.a(__result, this, "saveBakingProgram");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveComment and returns the Comment it reads. On failure, one of the exception
	 * paths throws instead, so no value is returned.
	 */
	@Override
	public Comment end_saveComment(h __result)
	{
		try
		{
			h.a(__result, this, "saveComment");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				// The value is read from the stream returned by e, between e and f. Calling f
				// before reading would close the read early.
				final hh in = __result.e();
				// A new, empty Comment is built here and then filled only by __read. It never
				// holds values from an earlier call.
				final Comment __ret = new Comment();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveLetter, which returns nothing. It follows the same steps as end_markReaded.
	 */
	@Override
	public void end_saveLetter(h __result)
	{
		try
		{
			h.a(__result, this, "saveLetter");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveNote and returns a new Note, read between e and f as in end_saveComment.
	 */
	@Override
	public Note end_saveNote(h __result)
	{
		try
		{
			h.a(__result, this, "saveNote");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Note __ret = new Note();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveRecipe and returns a new Recipe, read between e and f as in end_saveComment.
	 */
	@Override
	public Recipe end_saveRecipe(h __result)
	{
		try
		{
			h.a(__result, this, "saveRecipe");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Recipe __ret = new Recipe();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Unlike its neighbours, this method hands the whole finish to __end with the operation name,
	 * rather than spelling out the steps inline.
	 */
	@Override
	public void end_saveShareLog(h __result)
	{
		__end(__result, "saveShareLog");
	}

	/**
	 * Finishes saveTourists and returns a LoginResult, read between e and f.
	 */
	@Override
	public LoginResult end_saveTourists(h __result)
	{
		try
		{
			h.a(__result, this, "saveTourists");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final LoginResult __ret = new LoginResult();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveUser and returns a new User, read between e and f.
	 */
	@Override
	public User end_saveUser(h __result)
	{
		try
		{
			h.a(__result, this, "saveUser");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final User __ret = new User();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setDeviceShoppingcar and returns a Device, read between e and f.
	 */
	@Override
	public Device end_setDeviceShoppingcar(h __result)
	{
		try
		{
			h.a(__result, this, "setDeviceShoppingcar");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Device __ret = new Device();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setDeviceStateByUser and returns a Device, read between e and f.
	 */
	@Override
	public Device end_setDeviceStateByUser(h __result)
	{
		try
		{
			h.a(__result, this, "setDeviceStateByUser");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Device __ret = new Device();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setMyMaterialState and returns a Material, read between e and f.
	 */
	@Override
	public Material end_setMyMaterialState(h __result)
	{
		try
		{
			h.a(__result, this, "setMyMaterialState");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Material __ret = new Material();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setMyShoppingCarState and returns a Material, read between e and f.
	 */
	@Override
	public Material end_setMyShoppingCarState(h __result)
	{
		try
		{
			h.a(__result, this, "setMyShoppingCarState");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Material __ret = new Material();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setValues, which returns nothing. It follows the same steps as end_markReaded.
	 */
	@Override
	public void end_setValues(h __result)
	{
		try
		{
			h.a(__result, this, "setValues");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes synchronousData and returns a LoginResult, read between e and f.
	 */
	@Override
	public LoginResult end_synchronousData(h __result)
	{
		try
		{
			h.a(__result, this, "synchronousData");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final LoginResult __ret = new LoginResult();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes updateAvatar. The result is a single string read with C rather than a structure
	 * filled by __read.
	 */
	@Override
	public String end_updateAvatar(h __result)
	{
		try
		{
			h.a(__result, this, "updateAvatar");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				// The string is read before f is called, for the same reason as in the
				// structure-returning methods.
				final String __ret = in.C();
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Delegates to __end, as end_saveShareLog does.
	 */
	@Override
	public void end_updateSharePvCount(h __result)
	{
		__end(__result, "updateSharePvCount");
	}

	/**
	 * Finishes voteOpenCityTopic and returns a new Topic, read between e and f.
	 */
	@Override
	public Topic end_voteOpenCityTopic(h __result)
	{
		try
		{
			h.a(__result, this, "voteOpenCityTopic");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Topic __ret = new Topic();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * The short overload passes a null context and false. The overload that takes a map passes
	 * true even when the map itself is null, so the flag, not the map, records whether a context
	 * was given explicitly.
	 */
	@Override
	public void exchangeGoods(String userId, String sessionId, String goodType)
	{
		// Every overload pair below follows this pattern: null and false when no context is given,
		// the caller's map and true when it is.
		exchangeGoods(userId, sessionId, goodType, null, false);
	}

	@Override
	public void exchangeGoods(String userId, String sessionId, String goodType, Map<java.lang.String, java.lang.String> __context)
	{
		exchangeGoods(userId, sessionId, goodType, __context, true);
	}

	/**
	 * Returns the string produced by the longer overload.
	 */
	@Override
	public String exchangeValid(String userId, String sessionId, String goodType)
	{
		return exchangeValid(userId, sessionId, goodType, null, false);
	}

	@Override
	public String exchangeValid(String userId, String sessionId, String goodType, Map<java.lang.String, java.lang.String> __context)
	{
		return exchangeValid(userId, sessionId, goodType, __context, true);
	}

	@Override
	public void favorite(String userId, String sessionId, String noteId, boolean favorite)
	{
		favorite(userId, sessionId, noteId, favorite, null, false);
	}

	@Override
	public void favorite(String userId, String sessionId, String noteId, boolean favorite, Map<java.lang.String, java.lang.String> __context)
	{
		favorite(userId, sessionId, noteId, favorite, __context, true);
	}

	/**
	 * pageIndex and pageSize are passed on without any range check here.
	 */
	@Override
	public List<User> findUsersByKeyword(String userId, String sessionId, String keyword, int pageIndex, int pageSize)
	{
		return findUsersByKeyword(userId, sessionId, keyword, pageIndex, pageSize, null, false);
	}

	@Override
	public List<User> findUsersByKeyword(String userId, String sessionId, String keyword, int pageIndex, int pageSize, Map<java.lang.String, java.lang.String> __context)
	{
		return findUsersByKeyword(userId, sessionId, keyword, pageIndex, pageSize, __context, true);
	}

	@Override
	public void followUser(String userId, String sessionId, String userIdFollowed, boolean flag)
	{
		followUser(userId, sessionId, userIdFollowed, flag, null, false);
	}

	@Override
	public void followUser(String userId, String sessionId, String userIdFollowed, boolean flag, Map<java.lang.String, java.lang.String> __context)
	{
		followUser(userId, sessionId, userIdFollowed, flag, __context, true);
	}

	@Override
	public List<ActionTemplate> getActionTemplate(String userId, String sessionId, String applicationId, String cateId)
	{
		return getActionTemplate(userId, sessionId, applicationId, cateId, null, false);
	}

	@Override
	public List<ActionTemplate> getActionTemplate(String userId, String sessionId, String applicationId, String cateId, Map<java.lang.String, java.lang.String> __context)
	{
		return getActionTemplate(userId, sessionId, applicationId, cateId, __context, true);
	}

	@Override
	public List<Ad> getAdList()
	{
		return getAdList(null, false);
	}

	@Override
	public List<Ad> getAdList(Map<java.lang.String, java.lang.String> __context)
	{
		return getAdList(__context, true);
	}

	@Override
	public String getAliyunOssToken(String userId)
	{
		return getAliyunOssToken(userId, null, false);
	}

	@Override
	public String getAliyunOssToken(String userId, Map<java.lang.String, java.lang.String> __context)
	{
		return getAliyunOssToken(userId, __context, true);
	}

	@Override
	public List<String> getAssociateList(String keyword)
	{
		return getAssociateList(keyword, null, false);
	}

	@Override
	public List<String> getAssociateList(String keyword, Map<java.lang.String, java.lang.String> __context)
	{
		return getAssociateList(keyword, __context, true);
	}

	/**
	 * temperature and time are passed as strings, unchanged.
	 */
	@Override
	public List<BakingProgram> getBakingPrograms(String userId, String sessionId, String noteId, String temperature, String time)
	{
		return getBakingPrograms(userId, sessionId, noteId, temperature, time, null, false);
	}

	@Override
	public List<BakingProgram> getBakingPrograms(String userId, String sessionId, String noteId, String temperature, String time, Map<java.lang.String, java.lang.String> __context)
	{
		return getBakingPrograms(userId, sessionId, noteId, temperature, time, __context, true);
	}

	@Override
	public List<Classify> getClassifyList(String userId, String sessionId, String moduleId)
	{
		return getClassifyList(userId, sessionId, moduleId, null, false);
	}

	@Override
	public List<Classify> getClassifyList(String userId, String sessionId, String moduleId, Map<java.lang.String, java.lang.String> __context)
	{
		return getClassifyList(userId, sessionId, moduleId, __context, true);
	}

	/**
	 * pageIndex, pageSize and levelFrom are forwarded as given. Any limits on them are applied by
	 * the longer overload.
	 */
	@Override
	public CommentResult getCommentList(String id, int pageIndex, String type, String author, int pageSize, int levelFrom)
	{
		return getCommentList(id, pageIndex, type, author, pageSize, levelFrom, null, false);
	}

	@Override
	public CommentResult getCommentList(String id, int pageIndex, String type, String author, int pageSize, int levelFrom, Map<java.lang.String, java.lang.String> __context)
	{
		return getCommentList(id, pageIndex, type, author, pageSize, levelFrom, __context, true);
	}

	@Override
	public DeviceDetail getDeviceDetail4Share(String deviceId)
	{
		return getDeviceDetail4Share(deviceId, null, false);
	}

	@Override
	public DeviceDetail getDeviceDetail4Share(String deviceId, Map<java.lang.String, java.lang.String> __context)
	{
		return getDeviceDetail4Share(deviceId, __context, true);
	}

	@Override
	public DeviceDetail getDeviceDetailById(String deviceId, String systemId, String userId)
	{
		return getDeviceDetailById(deviceId, systemId, userId, null, false);
	}

	@Override
	public DeviceDetail getDeviceDetailById(String deviceId, String systemId, String userId, Map<java.lang.String, java.lang.String> __context)
	{
		return getDeviceDetailById(deviceId, systemId, userId, __context, true);
	}

	/**
	 * id and maxRows are passed on without any check here.
	 */
	@Override
	public List<Device> getDevices(String systemId, String version, int id, int maxRows)
	{
		return getDevices(systemId, version, id, maxRows, null, false);
	}

	@Override
	public List<Device> getDevices(String systemId, String version, int id, int maxRows, Map<java.lang.String, java.lang.String> __context)
	{
		return getDevices(systemId, version, id, maxRows, __context, true);
	}

	@Override
	public List<Device> getDevicesByKeyword(String keyword, String systemId, String oldSearchId, int id, int maxRows)
	{
		return getDevicesByKeyword(keyword, systemId, oldSearchId, id, maxRows, null, false);
	}

	@Override
	public List<Device> getDevicesByKeyword(String keyword, String systemId, String oldSearchId, int id, int maxRows, Map<java.lang.String, java.lang.String> __context)
	{
		return getDevicesByKeyword(keyword, systemId, oldSearchId, id, maxRows, __context, true);
	}

	@Override
	public List<Dynamic> getDynamicListByFollow(String userId, String sessionId, String applicationId, int id)
	{
		return getDynamicListByFollow(userId, sessionId, applicationId, id, null, false);
	}

	@Override
	public List<Dynamic> getDynamicListByFollow(String userId, String sessionId, String applicationId, int id, Map<java.lang.String, java.lang.String> __context)
	{
		return getDynamicListByFollow(userId, sessionId, applicationId, id, __context, true);
	}

	@Override
	public List<Dynamic> getDynamicListByUser(String userId, String sessionId, String targetUserId, int id)
	{
		return getDynamicListByUser(userId, sessionId, targetUserId, id, null, false);
	}

	@Override
	public List<Dynamic> getDynamicListByUser(String userId, String sessionId, String targetUserId, int id, Map<java.lang.String, java.lang.String> __context)
	{
		return getDynamicListByUser(userId, sessionId, targetUserId, id, __context, true);
	}

	@Override
	public List<User> getFansList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize)
	{
		return getFansList(userId, sessionId, targetUserId, pageIndex, pageSize, null, false);
	}

	@Override
	public List<User> getFansList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize, Map<java.lang.String, java.lang.String> __context)
	{
		return getFansList(userId, sessionId, targetUserId, pageIndex, pageSize, __context, true);
	}

	@Override
	public List<User> getFollowList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize)
	{
		return getFollowList(userId, sessionId, targetUserId, pageIndex, pageSize, null, false);
	}

	@Override
	public List<User> getFollowList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize, Map<java.lang.String, java.lang.String> __context)
	{
		return getFollowList(userId, sessionId, targetUserId, pageIndex, pageSize, __context, true);
	}

	@Override
	public List<String> getHotWordList(String keyword)
	{
		return getHotWordList(keyword, null, false);
	}

	@Override
	public List<String> getHotWordList(String keyword, Map<java.lang.String, java.lang.String> __context)
	{
		return getHotWordList(keyword, __context, true);
	}

	/**
	 * isSend is forwarded unchanged, along with the id and type strings.
	 */
	@Override
	public Letter getLetterById(String userId, String sessionId, String messageId, String fromId, String fromType, boolean isSend)
	{
		return getLetterById(userId, sessionId, messageId, fromId, fromType, isSend, null, false);
	}

	@Override
	public Letter getLetterById(String userId, String sessionId, String messageId, String fromId, String fromType, boolean isSend, Map<java.lang.String, java.lang.String> __context)
	{
		return getLetterById(userId, sessionId, messageId, fromId, fromType, isSend, __context, true);
	}

	/**
	 * Only pageIndex is passed for paging; this call has no page size argument.
	 */
	@Override
	public List<Letter> getLetters(String userId, String sessionId, String fromId, String fromType, int pageIndex)
	{
		return getLetters(userId, sessionId, fromId, fromType, pageIndex, null, false);
	}

	@Override
	public List<Letter> getLetters(String userId, String sessionId, String fromId, String fromType, int pageIndex, Map<java.lang.String, java.lang.String> __context)
	{
		return getLetters(userId, sessionId, fromId, fromType, pageIndex, __context, true);
	}

}
