package com.commonlib.entity;

/**
 * The backend's API host and agent host, with the kind of host (ahddHostManager.HostType).
 */
public class ahddHostEntity {
    private String type;
    private String host;
    private String agentHost;

    public ahddHostEntity(String type, String host, String agentHost) {
        this.type = type;
        this.host = host;
        this.agentHost = agentHost;
    }

    public String getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    public String getAgentHost() {
        return agentHost;
    }
}
