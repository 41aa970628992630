package fabric;

import host.JobsTest;

/** The jobs with the mod loaded by Fabric, its mixins applied. */
class FabricJobsTest extends JobsTest {
}
