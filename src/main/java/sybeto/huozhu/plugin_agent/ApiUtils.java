/*
 * Holds endpoint URLs for the agent screens, each made by appending a path to Api.BaseUrl.
 */
package sybeto.huozhu.plugin_agent;

import sybeto.huozhu.core.net.Api;

class ApiUtils {

    public static final String URL_MAIN_SHARE = Api.BaseUrl +"inviteShare";

    public static String entAgentList = Api.BaseUrl + "entAgentList";//代理企业列表
    public static String incomeBreakdownList = Api.BaseUrl + "incomeBreakdownList";//收益明细列表
    public static String agentEdit = Api.BaseUrl + "agentEdit";


}
