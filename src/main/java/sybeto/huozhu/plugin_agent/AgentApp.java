/*
 * Declares the agent module's application type, adding no members to BaseApplication.
 */
package sybeto.huozhu.plugin_agent;

import sybeto.huozhu.core.BaseApplication;

public class AgentApp extends BaseApplication {
}
