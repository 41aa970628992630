package quilt;

import host.JobsTest;

/** The jobs with the mod loaded by Quilt, its mixins applied. */
class QuiltJobsTest extends JobsTest {
}
