/*
 * Wraps one page of agents as AgentItemModel rows; list stays null when the response omits it.
 */
package com.solritro.excavatorservice.cj;

import com.solritro.excavatorservice.erythritol.AgentItemModel;

import java.util.List;

/**
 * One page of agents.
 */
public class DLData {

    private List<AgentItemModel> list;

    public List<AgentItemModel> getList() {
        return list;
    }
}
