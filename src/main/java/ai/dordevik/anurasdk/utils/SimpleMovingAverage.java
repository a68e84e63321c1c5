package ai.dordevik.anurasdk.utils;

import androidx.annotation.RestrictTo;

import java.util.LinkedList;
import java.util.Queue;

/**
 *
 * Moving Average utility.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SimpleMovingAverage {

    private final Queue<Double> dataset;
    private final int period;
    private double sum;

    /**
     * Constructor.
     * @param period moving average period
     */
    public SimpleMovingAverage(int period) {
        Assertions.checkArgument(period > 0, "Period of moving average should be bigger than 0!");
        this.dataset = new LinkedList<>();
        this.period = period;
    }

    /**
     * Append new data to the queue.
     * @param value data to be added
     */
    public void appendData(double value) {
        this.sum += value;
        this.dataset.add(value);

        if (this.dataset.size() > this.period) {
            // Once more than period values are held, the oldest is dropped from both the queue and
            // the sum.
            this.sum -= this.dataset.poll();
        }
    }

    /**
     * Get the Mean value of the given data set.
     * @return Mean value
     */
    public double getMean() {
        // Divides by period, not by the number of values held. With period 4 and values 2 and 4,
        // the mean is 1.5, not 3.
        return this.sum / this.period;
    }
}
