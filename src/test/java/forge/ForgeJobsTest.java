package forge;

import host.JobsTest;

/** The jobs with the mod loaded by Forge. */
class ForgeJobsTest extends JobsTest {
}
