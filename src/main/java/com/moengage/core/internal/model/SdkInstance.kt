package com.moengage.core.internal.model

import com.moengage.core.config.InitConfig
import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.remoteconfig.RemoteConfig

/**
 * One SDK instance's runtime: its identity, configs, logger and task handler.
 */
public class SdkInstance(
    public val instanceMeta: InstanceMeta,
    public val initConfig: InitConfig,
    public var remoteConfig: RemoteConfig,
) {
    /**
     * The instance id without '-', which separates the parts of a thread name.
     */
    public val instanceKey: String = instanceMeta.instanceId.replace("-", "")

    /**
     * Example: instance id "ab-cd" gives key "abcd" and tag "MoEngage_abcd".
     */
    public val logger: Logger = Logger("MoEngage_$instanceKey")

    /**
     * One task handler, and so one worker thread, per instance, created with it.
     */
    public val taskHandler: TaskHandler = TaskHandler(instanceKey)
}
