package ai.dordevik.anuraopencv;

public final class R {
}
