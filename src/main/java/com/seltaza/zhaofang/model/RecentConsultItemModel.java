/*
 * Holds one entry of the recent-consultation list: the agent's identity and photo, the case it
 * concerns and the latest message with its time, all as strings.
 */
package com.seltaza.zhaofang.model;

/** A consultation between the user and an agent, the latest first. */
public class RecentConsultItemModel {
    /**
     * The agent's archive id, the kind of account that BaseActivity.startchat and callYunXinPhone
     * take.
     */
    private String archiveId;
    private String agentName;
    private String agentPhoto;
    private String cityId;
    private String caseId;
    private String caseType;
    private String title;
    private String content;
    /**
     * Kept as a string, so any ordering or date maths needs parsing first.
     */
    private String time;

    public String getArchiveId() {
        return archiveId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhoto() {
        return agentPhoto;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
