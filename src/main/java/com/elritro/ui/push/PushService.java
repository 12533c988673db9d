/*
 * Empty subclass of JPush's JCommonService; it inherits all its behaviour.
 */
package com.elritro.ui.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
