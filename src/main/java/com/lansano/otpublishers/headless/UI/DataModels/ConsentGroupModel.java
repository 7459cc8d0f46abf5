package com.lansano.otpublishers.headless.UI.DataModels;

import java.util.ArrayList;

/**
 * A UCP consent group: its name, description, topics and sub-groups, and its consent status.
 */
public class ConsentGroupModel {
    private final String groupId;
    private final String name;
    private final String description;
    public ArrayList<SubGroupModel> topics;
    public ArrayList<SubGroupModel> subGroups;
    public String consentStatus;

    public ConsentGroupModel(String groupId, String name, String description,
                             ArrayList<SubGroupModel> topics, ArrayList<SubGroupModel> subGroups) {
        this.groupId = groupId;
        this.name = name;
        this.description = description;
        this.topics = topics;
        this.subGroups = subGroups;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return groupId;
    }

    public ArrayList<SubGroupModel> getTopicList() {
        return topics;
    }

    public ArrayList<SubGroupModel> getSubGroupList() {
        return subGroups;
    }
}
