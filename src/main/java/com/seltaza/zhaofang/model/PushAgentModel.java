/*
 * Describes an entrust push: the agents it reached now, the wider pool, a push count and the
 * remaining egg tries. Each agent is an AgentBean with an archive id, name and photo.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** An entrust pushed to agents: those it reached this time, all the agents around, and the egg tries left. */
public class PushAgentModel {
    private String entrustId;
    /**
     * Separate from pool, so one agent may appear in both lists.
     */
    private List<AgentBean> agents;
    private List<AgentBean> pool;
    private int pushCount;
    /**
     * An int count, read as the egg tries left.
     */
    private int eggTimes;

    public String getEntrustId() {
        return entrustId;
    }

    public List<AgentBean> getAgents() {
        return agents;
    }

    public List<AgentBean> getPool() {
        return pool;
    }

    public int getPushCount() {
        return pushCount;
    }

    public int getEggTimes() {
        return eggTimes;
    }

    public static class AgentBean {
        private String archiveId;
        private String name;
        private String photo;

        public String getArchiveId() {
            return archiveId;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
